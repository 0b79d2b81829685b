/*
 * Holds typed references to the root RelativeLayout and five child views of the toolbar_posts
 * layout. Both inflate methods end in bind, which can also take a view inflated elsewhere. bind
 * looks up each child once in a fixed order and either returns a binding with every view set or
 * throws, so no field of a returned binding is ever null.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ToolbarPostsBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout, so a layout with another root type fails there
     * with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ConstraintLayout clSwitch;

    @NonNull
    public final Switch sSwitch;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvTitle;

    private ToolbarPostsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull ConstraintLayout clSwitch, @NonNull Switch sSwitch, @NonNull TextView tvSwitch,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clSwitch = clSwitch;
        this.sSwitch = sSwitch;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters for the root; adding happens below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.toolbar_posts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPostsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The id is set before each lookup so that a break leaves it naming the absent view; if
        // btn_back and cl_switch exist but s_switch does not, id stays R.id.s_switch and tv_switch
        // and tv_title are never checked.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cl_switch;
            ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
            if (clSwitch == null) {
                break missingId;
            }

            id = R.id.s_switch;
            Switch sSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sSwitch == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarPostsBinding((RelativeLayout) rootView, btnBack, clSwitch, sSwitch, tvSwitch, tvTitle);
        }
        // Resolves the numeric id to its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
