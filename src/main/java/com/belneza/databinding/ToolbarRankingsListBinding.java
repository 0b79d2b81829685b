/*
 * Holds typed references to the toolbar_rankings_list layout's root RelativeLayout, an ImageButton
 * and a TextView. The inflate methods create the view tree and pass its root to bind; bind finds
 * both children or throws, so a returned binding never holds null.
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

public final class ToolbarRankingsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView tvTitle;

    private ToolbarRankingsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind was given.
        return rootView;
    }

    @NonNull
    public static ToolbarRankingsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarRankingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout parameters but never attaches there; attaching
        // happens only through addView below.
        View root = inflater.inflate(R.layout.toolbar_rankings_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarRankingsListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Since id is reassigned before each lookup, breaking out leaves the id of whichever of
        // the two views was not found for the message below.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarRankingsListBinding((RelativeLayout) rootView, btnBack, tvTitle);
        }
        // getResourceName converts the id into a readable name; the exception is a
        // NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
