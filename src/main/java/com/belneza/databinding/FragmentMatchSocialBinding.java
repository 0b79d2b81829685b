/*
 * Wraps an inflated fragment_match_social view tree and keeps a direct reference to each required
 * child view, so callers reach them without repeated lookups. Both inflate methods build the tree
 * and pass its root to bind. bind resolves every id in a fixed order, wraps each included card
 * subtree in that card's own binding type, and only then calls the private constructor. If any id
 * is not found, bind throws instead of returning, so an instance always has every field set. The
 * object holds no other state after construction.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

@SuppressWarnings("unchecked")
public final class FragmentMatchSocialBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout there, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstPrediction;

  @NonNull
  public final ImageView ivFirstPlayerPredictionResult;

  /**
   * Holds the view with id iv_first_player_to_score, so the field spelling differs from the id;
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView ivFirstPlayerToScore;

  @NonNull
  public final ImageView ivFirstTeamPredictionResult;

  @NonNull
  public final ImageView ivFirstTeamToScore;

  /**
   * Four fields share LayoutMatchInteractCardBinding, each bound to a different included subtree,
   * so their inner views are separate objects even though they have the same names.
   */
  @NonNull
  public final LayoutMatchInteractCardBinding layoutMatchDiscussion;

  @NonNull
  public final LayoutMatchInteractCardBinding layoutRateGoals;

  @NonNull
  public final LayoutMatchInteractCardBinding layoutRatePlayers;

  @NonNull
  public final LayoutMatchInteractCardBinding layoutRecommendSub;

  /**
   * Bound through LayoutMatchResultPredictionBinding rather than the card type used by the four
   * fields above.
   */
  @NonNull
  public final LayoutMatchResultPredictionBinding layoutScorePrediction;

  @NonNull
  public final RelativeLayout rlFirstPlayerToScore;

  @NonNull
  public final RelativeLayout rlFirstTeamToScore;

  @NonNull
  public final TextView tvFirstPlayerToScore;

  @NonNull
  public final TextView tvFirstTeamToScore;

  @NonNull
  public final TextView tvPredictScore;

  @NonNull
  public final TextView tvPredictScoreResult;

  private FragmentMatchSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstPrediction,
      @NonNull ImageView ivFirstPlayerPredictionResult, @NonNull ImageView ivFirstPlayerToScore,
      @NonNull ImageView ivFirstTeamPredictionResult, @NonNull ImageView ivFirstTeamToScore,
      @NonNull LayoutMatchInteractCardBinding layoutMatchDiscussion,
      @NonNull LayoutMatchInteractCardBinding layoutRateGoals,
      @NonNull LayoutMatchInteractCardBinding layoutRatePlayers,
      @NonNull LayoutMatchInteractCardBinding layoutRecommendSub,
      @NonNull LayoutMatchResultPredictionBinding layoutScorePrediction,
      @NonNull RelativeLayout rlFirstPlayerToScore, @NonNull RelativeLayout rlFirstTeamToScore,
      @NonNull TextView tvFirstPlayerToScore, @NonNull TextView tvFirstTeamToScore,
      @NonNull TextView tvPredictScore, @NonNull TextView tvPredictScoreResult) {
    this.rootView = rootView;
    this.clFirstPrediction = clFirstPrediction;
    this.ivFirstPlayerPredictionResult = ivFirstPlayerPredictionResult;
    this.ivFirstPlayerToScore = ivFirstPlayerToScore;
    this.ivFirstTeamPredictionResult = ivFirstTeamPredictionResult;
    this.ivFirstTeamToScore = ivFirstTeamToScore;
    this.layoutMatchDiscussion = layoutMatchDiscussion;
    this.layoutRateGoals = layoutRateGoals;
    this.layoutRatePlayers = layoutRatePlayers;
    this.layoutRecommendSub = layoutRecommendSub;
    this.layoutScorePrediction = layoutScorePrediction;
    this.rlFirstPlayerToScore = rlFirstPlayerToScore;
    this.rlFirstTeamToScore = rlFirstTeamToScore;
    this.tvFirstPlayerToScore = tvFirstPlayerToScore;
    this.tvFirstTeamToScore = tvFirstTeamToScore;
    this.tvPredictScore = tvPredictScore;
    this.tvPredictScoreResult = tvPredictScoreResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentMatchSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // always left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_match_social, parent, false);
    // With attachToParent true and a null parent, the call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so an id placed on rootView itself is
      // not found here.
      id = R.id.clFirstPrediction;
      ConstraintLayout clFirstPrediction = ViewBindings.findChildViewById(rootView, id);
      if (clFirstPrediction == null) {
        break missingId;
      }

      id = R.id.ivFirstPlayerPredictionResult;
      ImageView ivFirstPlayerPredictionResult = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPlayerPredictionResult == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case; each lookup uses the id exactly as it is spelled in
      // R.id.
      id = R.id.iv_first_player_to_score;
      ImageView ivFirstPlayerToScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPlayerToScore == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamPredictionResult;
      ImageView ivFirstTeamPredictionResult = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamPredictionResult == null) {
        break missingId;
      }

      id = R.id.iv_first_team_to_score;
      ImageView ivFirstTeamToScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamToScore == null) {
        break missingId;
      }

      id = R.id.layoutMatchDiscussion;
      View layoutMatchDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchDiscussion == null) {
        break missingId;
      }
      // The card's own views are resolved against this subtree, by the card's binding class,
      // before any later id here is checked.
      LayoutMatchInteractCardBinding binding_layoutMatchDiscussion = LayoutMatchInteractCardBinding.bind(layoutMatchDiscussion);

      id = R.id.layoutRateGoals;
      View layoutRateGoals = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateGoals == null) {
        break missingId;
      }
      LayoutMatchInteractCardBinding binding_layoutRateGoals = LayoutMatchInteractCardBinding.bind(layoutRateGoals);

      id = R.id.layoutRatePlayers;
      View layoutRatePlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatePlayers == null) {
        break missingId;
      }
      LayoutMatchInteractCardBinding binding_layoutRatePlayers = LayoutMatchInteractCardBinding.bind(layoutRatePlayers);

      id = R.id.layoutRecommendSub;
      View layoutRecommendSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendSub == null) {
        break missingId;
      }
      LayoutMatchInteractCardBinding binding_layoutRecommendSub = LayoutMatchInteractCardBinding.bind(layoutRecommendSub);

      id = R.id.layoutScorePrediction;
      View layoutScorePrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutScorePrediction == null) {
        break missingId;
      }
      LayoutMatchResultPredictionBinding binding_layoutScorePrediction = LayoutMatchResultPredictionBinding.bind(layoutScorePrediction);

      id = R.id.rl_first_player_to_score;
      RelativeLayout rlFirstPlayerToScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstPlayerToScore == null) {
        break missingId;
      }

      id = R.id.rl_first_team_to_score;
      RelativeLayout rlFirstTeamToScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstTeamToScore == null) {
        break missingId;
      }

      id = R.id.tv_first_player_to_score;
      TextView tvFirstPlayerToScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPlayerToScore == null) {
        break missingId;
      }

      id = R.id.tv_first_team_to_score;
      TextView tvFirstTeamToScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamToScore == null) {
        break missingId;
      }

      id = R.id.tv_predict_score;
      TextView tvPredictScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictScore == null) {
        break missingId;
      }

      id = R.id.tv_predict_score_result;
      TextView tvPredictScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictScoreResult == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a root that is not a ConstraintLayout
      // passes every check above and then fails with ClassCastException.
      return new FragmentMatchSocialBinding((ConstraintLayout) rootView, clFirstPrediction,
          ivFirstPlayerPredictionResult, ivFirstPlayerToScore, ivFirstTeamPredictionResult,
          ivFirstTeamToScore, binding_layoutMatchDiscussion, binding_layoutRateGoals,
          binding_layoutRatePlayers, binding_layoutRecommendSub, binding_layoutScorePrediction,
          rlFirstPlayerToScore, rlFirstTeamToScore, tvFirstPlayerToScore, tvFirstTeamToScore,
          tvPredictScore, tvPredictScoreResult);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // absent view. For example, if tv_predict_score is absent, the fourteen lookups before it
    // succeed and tv_predict_score is reported, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout where only some views were found never yields an instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
