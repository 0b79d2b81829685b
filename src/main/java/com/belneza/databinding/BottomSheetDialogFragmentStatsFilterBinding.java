/*
 * Gives typed access to the six views of the stats-filter bottom sheet layout: a button row,
 * confirm button, loading spinner, league list, title and top bar. inflate creates the layout and
 * always finishes in bind. bind looks up each child by id in field order and throws a
 * NullPointerException naming the first absent id, so a returned binding has every view set. The
 * root must be a ConstraintLayout.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogFragmentStatsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final MaterialButton mbConfirm;

  /**
   * Looked up by the id pb_loading, unlike the other fields, whose ids match their names.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  private BottomSheetDialogFragmentStatsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llButtons, @NonNull MaterialButton mbConfirm,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvLeagues, @NonNull TextView tvTitle,
      @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.mbConfirm = mbConfirm;
    this.pbLoading = pbLoading;
    this.rvLeagues = rvLeagues;
    this.tvTitle = tvTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentStatsFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentStatsFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root rather than the parent. It is added by
    // hand when asked, which throws for a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_stats_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentStatsFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Six lookups run in the order llButtons, mbConfirm, pb_loading, rvLeagues, tvTitle,
    // viewBottomSheetTopBar. For example, if both the spinner and the list are missing, the
    // message names pb_loading.
    missingId: {
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.mbConfirm;
      MaterialButton mbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mbConfirm == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvLeagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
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

      // Reached only after all six lookups succeed; a root of another type fails the
      // ConstraintLayout cast.
      return new BottomSheetDialogFragmentStatsFilterBinding((ConstraintLayout) rootView, llButtons,
          mbConfirm, pbLoading, rvLeagues, tvTitle, viewBottomSheetTopBar);
    }
    // Builds the message from the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
