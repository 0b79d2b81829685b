/*
 * Binds the players list bottom sheet's three required views to final fields: a close icon, a
 * RecyclerView and a title. inflate creates R.layout.bottom_sheet_dialog_fragment_players_list and
 * hands the root to bind. bind finds the views in the order ivClose, rvPlayers, tvTitle and
 * throws, naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class BottomSheetDialogFragmentPlayersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is stored; this binding sets no adapter or layout manager, so the caller
   * must.
   */
  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogFragmentPlayersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPlayers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPlayers = rvPlayers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentPlayersListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentPlayersListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with parent for layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_players_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentPlayersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the lookup in progress. Example: if only tvTitle is missing, the first two
    // checks pass, the third breaks, and the message names tvTitle.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetDialogFragmentPlayersListBinding((ConstraintLayout) rootView, ivClose,
          rvPlayers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
