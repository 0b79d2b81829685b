/*
 * Binds the fragment_group_stage layout to a loading ProgressBar, a RecyclerView and a TextView
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind must
 * find all three children by ID before it builds the holder, and the first one missing ends the
 * lookup with a NullPointerException naming it.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentGroupStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvGroupStage;

  @NonNull
  public final TextView tvNoGroupDrawnYet;

  private FragmentGroupStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvGroupStage,
      @NonNull TextView tvNoGroupDrawnYet) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvGroupStage = rvGroupStage;
    this.tvNoGroupDrawnYet = tvNoGroupDrawnYet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned, then adds it to parent
    // only when asked; asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing the error names pb_loading
      // first.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_group_stage;
      RecyclerView rvGroupStage = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupStage == null) {
        break missingId;
      }

      id = R.id.tv_no_group_drawn_yet;
      TextView tvNoGroupDrawnYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGroupDrawnYet == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast expects a
      // ConstraintLayout root.
      return new FragmentGroupStageBinding((ConstraintLayout) rootView, pbLoading, rvGroupStage,
          tvNoGroupDrawnYet);
    }
    // getResourceName turns the failing id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
