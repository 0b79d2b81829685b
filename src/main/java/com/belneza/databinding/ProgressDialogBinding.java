/*
 * Wraps the progress dialog layout: a RelativeLayout root holding a loading bar and a message
 * view. inflate builds the view tree unattached and passes its root to bind. bind finds both
 * children by id and throws an exception naming the id when one is absent.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ProgressDialogBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is the progress view.
     */
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * This field is the progress message view.
     */
    @NonNull
    public final TextView tvLoadingMsg;

    private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
            @NonNull TextView tvLoadingMsg) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.tvLoadingMsg = tvLoadingMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation so the returned root is the layout's
        // own. This means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its id, so a break leaves id pointing at the child that
            // was not found, for the message below.
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_loading_msg;
            TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMsg == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both children are found, so a root of
            // another type fails here instead.
            return new ProgressDialogBinding((RelativeLayout) rootView, pbLoading, tvLoadingMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
