/*
 * Gives typed access to the fragment_game_rules layout, which is rooted in a NestedScrollView and
 * combines plain views with six included sub-layouts. Each included sub-layout is wrapped in its
 * own nested binding object. bind walks the children in a fixed order: three ConstraintLayouts,
 * three ImageViews, the six includes, then nine TextViews. Each include is found as a plain View
 * and passed immediately to its own binding's bind, so those nested checks run in the middle of
 * this sequence. If any lookup returns null, control drops out of the labeled block and a
 * NullPointerException names the first missing id. Both inflate overloads end in bind, and the
 * private constructor only stores what bind collected.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * All twenty-one bound fields are final and set once from bind, so a holder stays tied to one
 * inflated view tree.
 */
public final class FragmentGameRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBonusPoints;

  @NonNull
  public final ConstraintLayout clFantasy;

  @NonNull
  public final ConstraintLayout clOurPrizes;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivPrize;

  /**
   * Four fields share the LayoutGameRuleRatingPlayersBinding type. The same included layout
   * therefore appears four times under different ids, and each occurrence gets its own binding
   * instance.
   */
  @NonNull
  public final LayoutGameRuleRatingPlayersBinding layoutGameRuleMatchDiscussion;

  @NonNull
  public final LayoutGameRuleRatingPlayersBinding layoutGameRuleRatingGoals;

  @NonNull
  public final LayoutGameRuleRatingPlayersBinding layoutGameRuleRatingPlayers;

  @NonNull
  public final LayoutGameRuleRatingPlayersBinding layoutGameRuleRecommendSubstitute;

  /**
   * Unlike the four rating-player includes, this include and the score-prediction one below each
   * use a distinct binding type.
   */
  @NonNull
  public final LayoutGameRulesVideoBinding layoutGameRulesVideo;

  @NonNull
  public final LayoutGameRulesScorePredictionBinding layoutScorePrediction;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusDescription;

  @NonNull
  public final TextView tvFantasyDescription1;

  @NonNull
  public final TextView tvFantasyDescription2;

  @NonNull
  public final TextView tvFantasyTitle;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvKnowMoreBonus;

  @NonNull
  public final TextView tvOurPrizes;

  @NonNull
  public final TextView tvOurPrizesDescription;

  /**
   * Argument order must match the call in bind exactly. Several neighbouring parameters share a
   * type (three ConstraintLayouts, three ImageViews, four rating-player bindings and nine
   * TextViews), so a swapped pair would compile and wire the wrong view to a field.
   */
  private FragmentGameRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBonusPoints, @NonNull ConstraintLayout clFantasy,
      @NonNull ConstraintLayout clOurPrizes, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivBonus, @NonNull ImageView ivPrize,
      @NonNull LayoutGameRuleRatingPlayersBinding layoutGameRuleMatchDiscussion,
      @NonNull LayoutGameRuleRatingPlayersBinding layoutGameRuleRatingGoals,
      @NonNull LayoutGameRuleRatingPlayersBinding layoutGameRuleRatingPlayers,
      @NonNull LayoutGameRuleRatingPlayersBinding layoutGameRuleRecommendSubstitute,
      @NonNull LayoutGameRulesVideoBinding layoutGameRulesVideo,
      @NonNull LayoutGameRulesScorePredictionBinding layoutScorePrediction,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusDescription,
      @NonNull TextView tvFantasyDescription1, @NonNull TextView tvFantasyDescription2,
      @NonNull TextView tvFantasyTitle, @NonNull TextView tvKnowMore,
      @NonNull TextView tvKnowMoreBonus, @NonNull TextView tvOurPrizes,
      @NonNull TextView tvOurPrizesDescription) {
    this.rootView = rootView;
    this.clBonusPoints = clBonusPoints;
    this.clFantasy = clFantasy;
    this.clOurPrizes = clOurPrizes;
    this.ivArrowRight = ivArrowRight;
    this.ivBonus = ivBonus;
    this.ivPrize = ivPrize;
    this.layoutGameRuleMatchDiscussion = layoutGameRuleMatchDiscussion;
    this.layoutGameRuleRatingGoals = layoutGameRuleRatingGoals;
    this.layoutGameRuleRatingPlayers = layoutGameRuleRatingPlayers;
    this.layoutGameRuleRecommendSubstitute = layoutGameRuleRecommendSubstitute;
    this.layoutGameRulesVideo = layoutGameRulesVideo;
    this.layoutScorePrediction = layoutScorePrediction;
    this.tvBonus = tvBonus;
    this.tvBonusDescription = tvBonusDescription;
    this.tvFantasyDescription1 = tvFantasyDescription1;
    this.tvFantasyDescription2 = tvFantasyDescription2;
    this.tvFantasyTitle = tvFantasyTitle;
    this.tvKnowMore = tvKnowMore;
    this.tvKnowMoreBonus = tvKnowMoreBonus;
    this.tvOurPrizes = tvOurPrizes;
    this.tvOurPrizesDescription = tvOurPrizesDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, since attach is false
    // here. Attaching is done by the addView call below when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRulesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id before searching, so a break out of this block leaves id pointing at
    // the view that was not found. The statement after the block turns it into the error message.
    missingId: {
      id = R.id.clBonusPoints;
      ConstraintLayout clBonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (clBonusPoints == null) {
        break missingId;
      }

      id = R.id.clFantasy;
      ConstraintLayout clFantasy = ViewBindings.findChildViewById(rootView, id);
      if (clFantasy == null) {
        break missingId;
      }

      id = R.id.clOurPrizes;
      ConstraintLayout clOurPrizes = ViewBindings.findChildViewById(rootView, id);
      if (clOurPrizes == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.layoutGameRuleMatchDiscussion;
      // The include's root is fetched as a plain View because only its presence is checked at this
      // point. The typed wrapper is produced from it on the next step.
      View layoutGameRuleMatchDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameRuleMatchDiscussion == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id in this method is checked. Any
      // requirement it enforces on its own children is therefore applied mid-sequence, ahead of
      // the remaining TextView lookups.
      LayoutGameRuleRatingPlayersBinding binding_layoutGameRuleMatchDiscussion = LayoutGameRuleRatingPlayersBinding.bind(layoutGameRuleMatchDiscussion);

      id = R.id.layoutGameRuleRatingGoals;
      View layoutGameRuleRatingGoals = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameRuleRatingGoals == null) {
        break missingId;
      }
      LayoutGameRuleRatingPlayersBinding binding_layoutGameRuleRatingGoals = LayoutGameRuleRatingPlayersBinding.bind(layoutGameRuleRatingGoals);

      id = R.id.layoutGameRuleRatingPlayers;
      View layoutGameRuleRatingPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameRuleRatingPlayers == null) {
        break missingId;
      }
      LayoutGameRuleRatingPlayersBinding binding_layoutGameRuleRatingPlayers = LayoutGameRuleRatingPlayersBinding.bind(layoutGameRuleRatingPlayers);

      id = R.id.layoutGameRuleRecommendSubstitute;
      View layoutGameRuleRecommendSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameRuleRecommendSubstitute == null) {
        break missingId;
      }
      // This is the last of the four includes bound with the rating-players binding type. Each one
      // is looked up under its own id, so they are distinct view subtrees.
      LayoutGameRuleRatingPlayersBinding binding_layoutGameRuleRecommendSubstitute = LayoutGameRuleRatingPlayersBinding.bind(layoutGameRuleRecommendSubstitute);

      id = R.id.layoutGameRulesVideo;
      View layoutGameRulesVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameRulesVideo == null) {
        break missingId;
      }
      LayoutGameRulesVideoBinding binding_layoutGameRulesVideo = LayoutGameRulesVideoBinding.bind(layoutGameRulesVideo);

      id = R.id.layoutScorePrediction;
      View layoutScorePrediction = ViewBindings.findChildViewById(rootView, id);
      if (layoutScorePrediction == null) {
        break missingId;
      }
      LayoutGameRulesScorePredictionBinding binding_layoutScorePrediction = LayoutGameRulesScorePredictionBinding.bind(layoutScorePrediction);

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusDescription;
      TextView tvBonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusDescription == null) {
        break missingId;
      }

      // The resource id is tvFantasy_description1 while the field is tvFantasyDescription1.
      // Renaming the id in the layout means changing this lookup as well.
      id = R.id.tvFantasy_description1;
      TextView tvFantasyDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyDescription1 == null) {
        break missingId;
      }

      id = R.id.tvFantasy_description2;
      TextView tvFantasyDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyDescription2 == null) {
        break missingId;
      }

      id = R.id.tvFantasyTitle;
      TextView tvFantasyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyTitle == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvKnowMoreBonus;
      TextView tvKnowMoreBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMoreBonus == null) {
        break missingId;
      }

      id = R.id.tvOurPrizes;
      TextView tvOurPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvOurPrizes == null) {
        break missingId;
      }

      id = R.id.tvOurPrizesDescription;
      TextView tvOurPrizesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOurPrizesDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. A different root type fails
      // here with a ClassCastException, after all child lookups have already succeeded.
      return new FragmentGameRulesBinding((NestedScrollView) rootView, clBonusPoints, clFantasy,
          clOurPrizes, ivArrowRight, ivBonus, ivPrize, binding_layoutGameRuleMatchDiscussion,
          binding_layoutGameRuleRatingGoals, binding_layoutGameRuleRatingPlayers,
          binding_layoutGameRuleRecommendSubstitute, binding_layoutGameRulesVideo,
          binding_layoutScorePrediction, tvBonus, tvBonusDescription, tvFantasyDescription1,
          tvFantasyDescription2, tvFantasyTitle, tvKnowMore, tvKnowMoreBonus, tvOurPrizes,
          tvOurPrizesDescription);
    }
    // id holds whichever lookup broke out first. If only tvOurPrizesDescription were absent, every
    // earlier check would pass and the message would name that id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
