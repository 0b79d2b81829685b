/*
 * Wraps the match result prediction layout, a root ConstraintLayout holding home and away team
 * logos, names and editable scores, a dash image between them and a guideline. bind resolves all
 * eight children by id in alphabetical field order and returns a binding only if every one exists;
 * otherwise it throws with the name of the first missing id. The inflate overloads inflate
 * R.layout.layout_match_result_prediction and then delegate to bind.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class LayoutMatchResultPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Score inputs; this class only exposes them and never reads or checks their text.
   */
  @NonNull
  public final EditText etAwayTeamScore;

  @NonNull
  public final EditText etHomeTeamScore;

  /**
   * A Guideline is a ConstraintLayout helper found by id like any other child, so it too must
   * exist or bind fails.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  private LayoutMatchResultPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAwayTeamScore, @NonNull EditText etHomeTeamScore,
      @NonNull Guideline guideLine, @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivDash,
      @NonNull ImageView ivHomeTeamLogo, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvHomeTeamName) {
    this.rootView = rootView;
    this.etAwayTeamScore = etAwayTeamScore;
    this.etHomeTeamScore = etHomeTeamScore;
    this.guideLine = guideLine;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivDash = ivDash;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchResultPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchResultPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_result_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchResultPredictionBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before the lookup, so on a break id names the missing view; with all
    // eight found, control reaches the return and never the throw below.
    missingId: {
      id = R.id.etAwayTeamScore;
      EditText etAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (etAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.etHomeTeamScore;
      EditText etHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (etHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivDash;
      ImageView ivDash = ViewBindings.findChildViewById(rootView, id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the field order.
      // Swapping two views of the same type, such as the two EditTexts, would still compile but
      // mix up home and away.
      return new LayoutMatchResultPredictionBinding((ConstraintLayout) rootView, etAwayTeamScore,
          etHomeTeamScore, guideLine, ivAwayTeamLogo, ivDash, ivHomeTeamLogo, tvAwayTeamName,
          tvHomeTeamName);
    }
    // Reached only through a break, for example when etHomeTeamScore is absent after
    // etAwayTeamScore was found, giving a message that ends in id/etHomeTeamScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
