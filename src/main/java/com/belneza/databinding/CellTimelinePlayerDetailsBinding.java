/*
 * Gives typed access to the four child views of the cell_timeline_player_details layout. It uses
 * plain view binding: no dirty flags, no variables, no rebinds. Both inflate paths end in bind.
 * bind looks up each child by id, in a fixed order, and either returns a binding with all four
 * views or throws naming the first one not found. Other bindings call bind on an included view of
 * this layout, as the missed-penalty cell does.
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

public final class CellTimelinePlayerDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlayerPhoto;

    @NonNull
    public final TextView tvPlayerAssist;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvPlayerTeamAndPosition;

    /**
     * Private, so instances come only from bind, after all four views have been found.
     */
    private CellTimelinePlayerDetailsBinding(@NonNull ConstraintLayout rootView, ImageView ivPlayerPhoto, TextView tvPlayerAssist, TextView tvPlayerName, TextView tvPlayerTeamAndPosition) {
        this.rootView = rootView;
        this.ivPlayerPhoto = ivPlayerPhoto;
        this.tvPlayerAssist = tvPlayerAssist;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerTeamAndPosition = tvPlayerTeamAndPosition;
    }

    @Override

    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static CellTimelinePlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static CellTimelinePlayerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent can still supply layout params; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.cell_timeline_player_details, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static CellTimelinePlayerDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so breaking out of this block leaves id
        // naming the first missing view.
        missingId:
        {
            id = R.id.ivPlayerPhoto;

            ImageView ivPlayerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerPhoto == null) {
                break missingId;
            }

            id = R.id.tvPlayerAssist;

            TextView tvPlayerAssist = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerAssist == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;

            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            id = R.id.tvPlayerTeamAndPosition;

            TextView tvPlayerTeamAndPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerTeamAndPosition == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other view type fails here with
            // ClassCastException.
            return new CellTimelinePlayerDetailsBinding((ConstraintLayout) rootView, ivPlayerPhoto, tvPlayerAssist, tvPlayerName, tvPlayerTeamAndPosition);
        }
        // Example: if the photo and assist views are found but tvPlayerName is not, id still holds
        // R.id.tvPlayerName, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
