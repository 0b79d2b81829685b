/*
 * Binds the score prediction bottom sheet: a title, a score label, apply and cancel buttons, a top
 * bar image, and an included prediction layout. Views are reached through fields that are set
 * once. inflate creates R.layout.bottom_sheet_dialog_fragment_predict_score and passes the root to
 * bind. bind checks the required ids in order and throws on the first one missing. The included
 * layout is exposed as its own nested binding rather than as a plain view.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogFragmentPredictScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View, so views inside the included layout are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutMatchResultPredictionBinding layoutScorePrediction;

  @NonNull
  public final MaterialButton mbApply;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final TextView tvPredictScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  private BottomSheetDialogFragmentPredictScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMatchResultPredictionBinding layoutScorePrediction,
      @NonNull MaterialButton mbApply, @NonNull MaterialButton mbCancel,
      @NonNull TextView tvPredictScore, @NonNull TextView tvTitle,
      @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.layoutScorePrediction = layoutScorePrediction;
    this.mbApply = mbApply;
    this.mbCancel = mbCancel;
    this.tvPredictScore = tvPredictScore;
    this.tvTitle = tvTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentPredictScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentPredictScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent only shapes the root's layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_predict_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentPredictScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is assigned before each lookup, so a break always reports the step that failed, and
    // later steps are skipped.
    missingId: {
      id = R.id.layoutScorePrediction;
      // The included layout's root is first looked up as a plain View by the include's id.
      View layoutScorePrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutScorePrediction == null) {
        break missingId;
      }
      // Wrapped right after its root is found and before mbApply is looked up, so the nested
      // binding is built first.
      LayoutMatchResultPredictionBinding binding_layoutScorePrediction = LayoutMatchResultPredictionBinding.bind(layoutScorePrediction);

      id = R.id.mbApply;
      MaterialButton mbApply = ViewBindings.findChildViewById(rootView, id);
      if (mbApply == null) {
        break missingId;
      }

      id = R.id.mbCancel;
      MaterialButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      // The id name here is tv_predict_score while the field is tvPredictScore. If this view is
      // missing, the message names tv_predict_score.
      id = R.id.tv_predict_score;
      TextView tvPredictScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictScore == null) {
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

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new BottomSheetDialogFragmentPredictScoreBinding((ConstraintLayout) rootView,
          binding_layoutScorePrediction, mbApply, mbCancel, tvPredictScore, tvTitle,
          viewBottomSheetTopBar);
    }
    // Converts the id from the failed step into its resource name so the message shows a name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
