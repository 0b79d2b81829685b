/*
 * Holds typed references to the toolbar_select_players layout's root RelativeLayout and four child
 * views: an ImageButton, a LinearLayout and two TextViews. Callers get a binding from one of the
 * inflate methods or by passing an existing view to bind. bind looks up the children in a fixed
 * order and throws on the first one that is absent, so every field of a returned binding is set.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ToolbarSelectPlayersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTitle;

    private ToolbarSelectPlayersBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull LinearLayout llBank, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.llBank = llBank;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSelectPlayersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSelectPlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A null parent is allowed only while attachToParent is false, since addView is called on
        // it otherwise.
        View root = inflater.inflate(R.layout.toolbar_select_players, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSelectPlayersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Ids are checked in the order btn_back, llBank, tvAmount, tv_title; with llBank absent,
        // id holds R.id.llBank at the break and the message names it.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.llBank;
            LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup succeeded here; the cast needs the passed view to be a RelativeLayout.
            return new ToolbarSelectPlayersBinding((RelativeLayout) rootView, btnBack, llBank, tvAmount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
