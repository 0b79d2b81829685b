/*
 * Wraps the empty-state layout: a ConstraintLayout root with a logo image and two text views.
 * inflate builds the tree unattached and hands its root to bind. bind finds each child by id in
 * turn and throws an exception naming the first id it cannot find. The root is also exposed as
 * emptyView, so both fields refer to one view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NoDataLayoutBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is the root view.
     */
    @NonNull
    public final ConstraintLayout emptyView;

    /**
     * This field is the no data description view.
     */
    @NonNull
    public final TextView noDataDesc;

    /**
     * This field is the no data message view.
     */
    @NonNull
    public final TextView noDataMessage;

    /**
     * This field is the not found logo view.
     */
    @NonNull
    public final ShapeableImageView notFoundLogo;

    private NoDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout emptyView,
            @NonNull TextView noDataDesc, @NonNull TextView noDataMessage,
            @NonNull ShapeableImageView notFoundLogo) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.noDataDesc = noDataDesc;
        this.noDataMessage = noDataMessage;
        this.notFoundLogo = notFoundLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind needs the layout root rather than the parent, so inflation never attaches.
        // Attaching is done by hand afterward, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.no_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this block leaves it naming the
        // missing view. If no_data_message were absent, the error would end with that id's
        // resource name.
        missingId: {
            // Casting before the lookups means a root that is not a ConstraintLayout fails with a
            // ClassCastException rather than the missing-view error.
            ConstraintLayout emptyView = (ConstraintLayout) rootView;

            id = R.id.no_data_desc;
            TextView noDataDesc = ViewBindings.findChildViewById(rootView, id);
            if (noDataDesc == null) {
                break missingId;
            }

            id = R.id.no_data_message;
            TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
            if (noDataMessage == null) {
                break missingId;
            }

            id = R.id.not_found_logo;
            ShapeableImageView notFoundLogo = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLogo == null) {
                break missingId;
            }

            return new NoDataLayoutBinding((ConstraintLayout) rootView, emptyView, noDataDesc,
                    noDataMessage, notFoundLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
