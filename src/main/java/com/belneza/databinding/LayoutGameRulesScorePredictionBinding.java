/*
 * Binds the score-prediction layout: a ConstraintLayout root with a title TextView and four
 * numbered pairs of ImageView and TextView, suffixed 1 to 4. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves all nine children by id and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id it failed to find.
 * The object holds nothing beyond these final view references and the root returned by getRoot.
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

/**
 * The constructor is private and reached only from bind, so each instance has already passed
 * bind's checks.
 */
public final class LayoutGameRulesScorePredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScorePredictionDescription1;

  @NonNull
  public final ImageView ivScorePredictionDescription2;

  @NonNull
  public final ImageView ivScorePredictionDescription3;

  @NonNull
  public final ImageView ivScorePredictionDescription4;

  @NonNull
  public final TextView tvScorePredictionDescription1;

  @NonNull
  public final TextView tvScorePredictionDescription2;

  @NonNull
  public final TextView tvScorePredictionDescription3;

  @NonNull
  public final TextView tvScorePredictionDescription4;

  @NonNull
  public final TextView tvScorePredictionTitle;

  /**
   * Arguments arrive in the order bind resolves them: the four images, then the four texts, then
   * the title.
   */
  private LayoutGameRulesScorePredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScorePredictionDescription1,
      @NonNull ImageView ivScorePredictionDescription2,
      @NonNull ImageView ivScorePredictionDescription3,
      @NonNull ImageView ivScorePredictionDescription4,
      @NonNull TextView tvScorePredictionDescription1,
      @NonNull TextView tvScorePredictionDescription2,
      @NonNull TextView tvScorePredictionDescription3,
      @NonNull TextView tvScorePredictionDescription4, @NonNull TextView tvScorePredictionTitle) {
    this.rootView = rootView;
    this.ivScorePredictionDescription1 = ivScorePredictionDescription1;
    this.ivScorePredictionDescription2 = ivScorePredictionDescription2;
    this.ivScorePredictionDescription3 = ivScorePredictionDescription3;
    this.ivScorePredictionDescription4 = ivScorePredictionDescription4;
    this.tvScorePredictionDescription1 = tvScorePredictionDescription1;
    this.tvScorePredictionDescription2 = tvScorePredictionDescription2;
    this.tvScorePredictionDescription3 = tvScorePredictionDescription3;
    this.tvScorePredictionDescription4 = tvScorePredictionDescription4;
    this.tvScorePredictionTitle = tvScorePredictionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRulesScorePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRulesScorePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root. Had it attached, inflate would
    // return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_game_rules_score_prediction, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRulesScorePredictionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.ivScorePredictionDescription1;
      ImageView ivScorePredictionDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePredictionDescription1 == null) {
        break missingId;
      }

      id = R.id.ivScorePredictionDescription2;
      ImageView ivScorePredictionDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePredictionDescription2 == null) {
        break missingId;
      }

      id = R.id.ivScorePredictionDescription3;
      ImageView ivScorePredictionDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePredictionDescription3 == null) {
        break missingId;
      }

      id = R.id.ivScorePredictionDescription4;
      ImageView ivScorePredictionDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (ivScorePredictionDescription4 == null) {
        break missingId;
      }

      // Text views are checked only after all four images succeed. If
      // ivScorePredictionDescription3 and tvScorePredictionDescription1 are both absent, the
      // message names ivScorePredictionDescription3.
      id = R.id.tvScorePredictionDescription1;
      TextView tvScorePredictionDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePredictionDescription1 == null) {
        break missingId;
      }

      id = R.id.tvScorePredictionDescription2;
      TextView tvScorePredictionDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePredictionDescription2 == null) {
        break missingId;
      }

      id = R.id.tvScorePredictionDescription3;
      TextView tvScorePredictionDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePredictionDescription3 == null) {
        break missingId;
      }

      id = R.id.tvScorePredictionDescription4;
      TextView tvScorePredictionDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePredictionDescription4 == null) {
        break missingId;
      }

      // The title is looked up last, so its absence is reported only when the other eight children
      // are present.
      id = R.id.tvScorePredictionTitle;
      TextView tvScorePredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePredictionTitle == null) {
        break missingId;
      }

      return new LayoutGameRulesScorePredictionBinding((ConstraintLayout) rootView,
          ivScorePredictionDescription1, ivScorePredictionDescription2,
          ivScorePredictionDescription3, ivScorePredictionDescription4,
          tvScorePredictionDescription1, tvScorePredictionDescription2,
          tvScorePredictionDescription3, tvScorePredictionDescription4, tvScorePredictionTitle);
    }
    // Reached only by a break out of the block above, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
