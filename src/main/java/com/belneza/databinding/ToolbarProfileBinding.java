/*
 * Holds typed references to the toolbar_profile layout's root RelativeLayout and three child
 * views, filled by bind either directly or after one of the inflate methods. Unlike the other
 * views, rlToolbarHome is not looked up: bind assigns it the root itself, so rlToolbarHome and
 * getRoot() refer to the same object.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ToolbarProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnMore;

    @NonNull
    public final RelativeLayout rlToolbarHome;

    @NonNull
    public final TextView tvTitle;

    private ToolbarProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull ImageButton btnMore, @NonNull RelativeLayout rlToolbarHome, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.rlToolbarHome = rlToolbarHome;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView rather than by inflate, so a caller passing attachToParent
        // true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProfileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A missing view breaks out with id still set to that view's id; lookups after it are
        // skipped, so only the first absent view is reported.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_more;
            ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            // The root view is reused here instead of a lookup, so this step cannot fail and
            // leaves id unchanged.
            RelativeLayout rlToolbarHome = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarProfileBinding((RelativeLayout) rootView, btnBack, btnMore, rlToolbarHome, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
