/*
 * Gives typed access to the formation list, title and top bar of the select-formation bottom sheet
 * layout. inflate creates the layout and always goes through bind. bind checks rvFormation,
 * tvTitle and viewBottomSheetTopBar in that order and throws on the first one missing, so a built
 * binding never holds a null view.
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

public final class BottomSheetDialogFragmentSelectFormationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFormation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  private BottomSheetDialogFragmentSelectFormationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFormation, @NonNull TextView tvTitle,
      @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.rvFormation = rvFormation;
    this.tvTitle = tvTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSelectFormationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSelectFormationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind always receives the layout root. A null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_select_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSelectFormationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If two views are missing, the exception names only the first in the order rvFormation,
    // tvTitle, viewBottomSheetTopBar.
    missingId: {
      id = R.id.rvFormation;
      RecyclerView rvFormation = ViewBindings.findChildViewById(rootView, id);
      if (rvFormation == null) {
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

      // The root view is cast, not looked up, so a root other than a ConstraintLayout throws
      // ClassCastException.
      return new BottomSheetDialogFragmentSelectFormationBinding((ConstraintLayout) rootView,
          rvFormation, tvTitle, viewBottomSheetTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
