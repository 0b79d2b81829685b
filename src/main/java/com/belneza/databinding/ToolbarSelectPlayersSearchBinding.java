/*
 * Holds typed references to the toolbar_select_players_search layout's root RelativeLayout, an
 * ImageButton and an EditText. Both inflate methods produce the view tree and pass it to bind,
 * which finds both children or throws before creating the binding.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ToolbarSelectPlayersSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final EditText etSearch;

    private ToolbarSelectPlayersSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
            @NonNull EditText etSearch) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.etSearch = etSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSelectPlayersSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSelectPlayersSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout parameters; the root joins it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_select_players_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSelectPlayersSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so a failed lookup of etSearch breaks out with
        // R.id.etSearch still in id; if btn_back is missing, etSearch is never searched.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            return new ToolbarSelectPlayersSearchBinding((RelativeLayout) rootView, btnBack, etSearch);
        }
        // The id is turned into its resource name for a message that identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
