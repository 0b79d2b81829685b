/*
 * Gives typed, non-null access to five views of the recommend-substitute bottom sheet layout. Both
 * inflate overloads create the layout and hand its root to bind. bind looks each required child up
 * by id in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogFragmentRecommendSubstituteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  private BottomSheetDialogFragmentRecommendSubstituteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvPlayers, @NonNull TextView tvTitle,
      @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivLogo = ivLogo;
    this.rvPlayers = rvPlayers;
    this.tvTitle = tvTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentRecommendSubstituteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentRecommendSubstituteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, not the parent; it is
    // added to the parent afterwards. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_recommend_substitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentRecommendSubstituteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block: each break skips to the throw with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.viewBottomSheetTopBar;
      ImageView viewBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetTopBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is another view type.
      return new BottomSheetDialogFragmentRecommendSubstituteBinding((ConstraintLayout) rootView,
          btnConfirm, ivLogo, rvPlayers, tvTitle, viewBottomSheetTopBar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
