/*
 * Wraps the reserve player layout, holding its root and four child views in typed fields. inflate
 * creates the view tree without attaching it and then calls bind. bind looks up each required
 * child by id and builds the binding, and a missing child makes it throw an exception naming that
 * id. The root doubles as RlRoot, so both fields point at the same view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class LayoutReservePlayerBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is the root layout view.
     */
    @NonNull
    public final ConstraintLayout RlRoot;

    /**
     * This field is the player image view.
     */
    @NonNull
    public final ImageView ivPlayer;

    /**
     * This field is the player name view.
     */
    @NonNull
    public final TextView tvPlayerName;

    /**
     * This field is the player position view.
     */
    @NonNull
    public final TextView tvPlayerPosition;

    /**
     * This field is the price view.
     */
    @NonNull
    public final TextView tvPrice;

    private LayoutReservePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout RlRoot,
            @NonNull ImageView ivPlayer, @NonNull TextView tvPlayerName,
            @NonNull TextView tvPlayerPosition, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.RlRoot = RlRoot;
        this.ivPlayer = ivPlayer;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerPosition = tvPlayerPosition;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root rather than the parent,
        // which is what bind needs. Attaching is done by hand afterward, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_reserve_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservePlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. A failed lookup breaks out of this block
        // with id still holding the missing view's id, and the code after the block turns it into
        // a resource name for the error. For example, if tvPrice is absent, the message ends with
        // the resource name of R.id.tvPrice.
        missingId: {
            // The root must itself be a ConstraintLayout, otherwise this cast fails before any
            // child is looked up.
            ConstraintLayout RlRoot = (ConstraintLayout) rootView;

            id = R.id.ivPlayer;
            ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayer == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            id = R.id.tvPlayerPosition;
            TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPosition == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new LayoutReservePlayerBinding((ConstraintLayout) rootView, RlRoot, ivPlayer,
                    tvPlayerName, tvPlayerPosition, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
