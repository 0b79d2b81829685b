/*
 * Holds typed references to the toolbar_sign_in layout's root RelativeLayout and its one child, a
 * TextView. The inflate methods create the view tree and pass it to bind, which returns a binding
 * only when that child is found.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ToolbarSignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSkip;

    private ToolbarSignInBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSkip) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent gives the root matching layout parameters; addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSignInBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block; a failed lookup throws directly with
        // that id's resource name.
        int id = R.id.btn_skip;
        TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
        if (btnSkip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the passed view to be a RelativeLayout.
        return new ToolbarSignInBinding((RelativeLayout) rootView, btnSkip);
    }
}
