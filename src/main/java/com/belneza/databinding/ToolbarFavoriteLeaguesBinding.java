/*
 * Binds the toolbar_favorite_leagues layout to typed fields for its back control, held as a
 * TextView, and its title. inflate creates the layout unattached, adds it to the parent when
 * asked, and hands the layout root to bind. bind finds btn_back and tv_title under that root and
 * either builds the binding or throws a NullPointerException carrying the missing view's resource
 * name.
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

/**
 * Typed handles to the back button and title of the toolbar_favorite_leagues layout.
 */
public final class ToolbarFavoriteLeaguesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView tvTitle;

    private ToolbarFavoriteLeaguesBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarFavoriteLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFavoriteLeaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's root rather than the parent, and that
        // root is the view bind must receive.
        View root = inflater.inflate(R.layout.toolbar_favorite_leagues, parent, false);
        // Parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFavoriteLeaguesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_back;
            // The field is typed as TextView, so the btn_back view in this layout has to be a
            // TextView or a subclass of it for the assignment to succeed.
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both views exist; the root must also be a RelativeLayout for the
            // cast to succeed.
            return new ToolbarFavoriteLeaguesBinding((RelativeLayout) rootView, btnBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
