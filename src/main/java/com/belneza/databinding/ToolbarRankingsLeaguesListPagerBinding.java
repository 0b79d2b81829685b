/*
 * Holds typed references to the toolbar_rankings_leagues_list_pager layout's root RelativeLayout,
 * an ImageButton, a MaterialButton and a TextView. Either inflate method inflates the layout and
 * hands the root to bind, which finds each child once and returns a binding whose fields are all
 * set, or throws.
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
import com.google.android.material.button.MaterialButton;

public final class ToolbarRankingsLeaguesListPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final MaterialButton btnFilter;

    @NonNull
    public final TextView tvTitle;

    private ToolbarRankingsLeaguesListPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull MaterialButton btnFilter, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarRankingsLeaguesListPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the result is not in any view
        // hierarchy until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarRankingsLeaguesListPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false still lets the inflater build layout parameters
        // for that parent; the root is only added when attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_rankings_leagues_list_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarRankingsLeaguesListPagerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run btn_back, btn_filter, tv_title; if btn_filter is absent the block exits with
        // id equal to R.id.btn_filter before tv_title is searched.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_filter;
            MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarRankingsLeaguesListPagerBinding((RelativeLayout) rootView, btnBack, btnFilter, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
