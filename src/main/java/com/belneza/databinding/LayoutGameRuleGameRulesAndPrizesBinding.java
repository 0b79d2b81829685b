/*
 * Holds direct references to the views of the layout_game_rule_game_rules_and_prizes tree, whose
 * root is a LinearLayout: image and text views plus one nested holder for an included fantasy
 * sub-layout. The inflate overloads create the view tree and pass it to bind. bind resolves every
 * child by id in a fixed order and wraps the included subtree through the fantasy binding class.
 * Only when every lookup succeeds does it call the private constructor, so a missing view ends in
 * a NullPointerException naming its resource and no partly filled instance is ever returned.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class LayoutGameRuleGameRulesAndPrizesBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so it is the same object the caller passed to bind
   * or that inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Numbered fields with matching names are separate views, each looked up by its own id; the
   * suffix is part of the id name, not an index into any array.
   */
  @NonNull
  public final ImageView ivScorePredictionDescription1;

  @NonNull
  public final ImageView ivScorePredictionDescription2;

  @NonNull
  public final ImageView ivScorePredictionDescription3;

  @NonNull
  public final ImageView ivScorePredictionDescription4;

  @NonNull
  public final ImageView ivShareDescription1;

  @NonNull
  public final ImageView ivShareDescription2;

  /**
   * Not a view but the holder of the included sub-layout; its children are reached through this
   * object and are not copied into fields of this class.
   */
  @NonNull
  public final LayoutGameRuleGameRulesAndPrizesFantasyBinding layoutGameRuleGameRulesAndPrizesFantasy;

  @NonNull
  public final TextView tvFantasyDescription;

  @NonNull
  public final TextView tvFantasyDescription1;

  @NonNull
  public final TextView tvFantasyTitle;

  @NonNull
  public final TextView tvMatchDiscussionDescription;

  @NonNull
  public final TextView tvRatingGoalDescription;

  @NonNull
  public final TextView tvRatingPlayerDescription;

  @NonNull
  public final TextView tvRecommendSubDescription;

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

  @NonNull
  public final TextView tvShareDescription1;

  @NonNull
  public final TextView tvShareDescription2;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private so that instances come only from bind, which checks every view argument for null
   * first; the parameter order must match the argument order in bind's return statement, because
   * many parameters share a type and a swap would still compile.
   */
  private LayoutGameRuleGameRulesAndPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScorePredictionDescription1,
      @NonNull ImageView ivScorePredictionDescription2,
      @NonNull ImageView ivScorePredictionDescription3,
      @NonNull ImageView ivScorePredictionDescription4, @NonNull ImageView ivShareDescription1,
      @NonNull ImageView ivShareDescription2,
      @NonNull LayoutGameRuleGameRulesAndPrizesFantasyBinding layoutGameRuleGameRulesAndPrizesFantasy,
      @NonNull TextView tvFantasyDescription, @NonNull TextView tvFantasyDescription1,
      @NonNull TextView tvFantasyTitle, @NonNull TextView tvMatchDiscussionDescription,
      @NonNull TextView tvRatingGoalDescription, @NonNull TextView tvRatingPlayerDescription,
      @NonNull TextView tvRecommendSubDescription,
      @NonNull TextView tvScorePredictionDescription1,
      @NonNull TextView tvScorePredictionDescription2,
      @NonNull TextView tvScorePredictionDescription3,
      @NonNull TextView tvScorePredictionDescription4, @NonNull TextView tvScorePredictionTitle,
      @NonNull TextView tvShareDescription1, @NonNull TextView tvShareDescription2,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivScorePredictionDescription1 = ivScorePredictionDescription1;
    this.ivScorePredictionDescription2 = ivScorePredictionDescription2;
    this.ivScorePredictionDescription3 = ivScorePredictionDescription3;
    this.ivScorePredictionDescription4 = ivScorePredictionDescription4;
    this.ivShareDescription1 = ivShareDescription1;
    this.ivShareDescription2 = ivShareDescription2;
    this.layoutGameRuleGameRulesAndPrizesFantasy = layoutGameRuleGameRulesAndPrizesFantasy;
    this.tvFantasyDescription = tvFantasyDescription;
    this.tvFantasyDescription1 = tvFantasyDescription1;
    this.tvFantasyTitle = tvFantasyTitle;
    this.tvMatchDiscussionDescription = tvMatchDiscussionDescription;
    this.tvRatingGoalDescription = tvRatingGoalDescription;
    this.tvRatingPlayerDescription = tvRatingPlayerDescription;
    this.tvRecommendSubDescription = tvRecommendSubDescription;
    this.tvScorePredictionDescription1 = tvScorePredictionDescription1;
    this.tvScorePredictionDescription2 = tvScorePredictionDescription2;
    this.tvScorePredictionDescription3 = tvScorePredictionDescription3;
    this.tvScorePredictionDescription4 = tvScorePredictionDescription4;
    this.tvScorePredictionTitle = tvScorePredictionTitle;
    this.tvShareDescription1 = tvShareDescription1;
    this.tvShareDescription2 = tvShareDescription2;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type, so callers can add it to a parent or set it as
    // content without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so any layout params declared on the root in
    // the layout are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller asks to attach; passing parent still
    // lets the inflater build layout params of the parent's type, and the addView below then
    // attaches the view exactly once.
    View root = inflater.inflate(R.layout.layout_game_rule_game_rules_and_prizes, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Labelled block used as the single exit for every failed lookup; falling out of it without
    // returning means some required view is absent.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // for example with both tvFantasyTitle and tvShareTitle absent, the break happens at
      // tvFantasyTitle and the message names it.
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

      id = R.id.ivShareDescription1;
      ImageView ivShareDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDescription1 == null) {
        break missingId;
      }

      id = R.id.ivShareDescription2;
      ImageView ivShareDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDescription2 == null) {
        break missingId;
      }

      id = R.id.layoutGameRuleGameRulesAndPrizesFantasy;
      // Looked up as a plain View because it is the root of an included layout rather than a
      // widget of one fixed type.
      View layoutGameRuleGameRulesAndPrizesFantasy = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameRuleGameRulesAndPrizesFantasy == null) {
        break missingId;
      }
      // Hands the included subtree to the fantasy binding's bind, which goes through the
      // data-binding library with that sub-layout's resource id; this runs only after the null
      // check above, so a missing include is reported by its id like any other view.
      LayoutGameRuleGameRulesAndPrizesFantasyBinding binding_layoutGameRuleGameRulesAndPrizesFantasy = LayoutGameRuleGameRulesAndPrizesFantasyBinding.bind(layoutGameRuleGameRulesAndPrizesFantasy);

      id = R.id.tvFantasyDescription;
      TextView tvFantasyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyDescription == null) {
        break missingId;
      }

      id = R.id.tvFantasyDescription1;
      TextView tvFantasyDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyDescription1 == null) {
        break missingId;
      }

      id = R.id.tvFantasyTitle;
      TextView tvFantasyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchDiscussionDescription;
      TextView tvMatchDiscussionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDiscussionDescription == null) {
        break missingId;
      }

      id = R.id.tvRatingGoalDescription;
      TextView tvRatingGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingGoalDescription == null) {
        break missingId;
      }

      id = R.id.tvRatingPlayerDescription;
      TextView tvRatingPlayerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPlayerDescription == null) {
        break missingId;
      }

      id = R.id.tvRecommendSubDescription;
      TextView tvRecommendSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSubDescription == null) {
        break missingId;
      }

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

      id = R.id.tvScorePredictionTitle;
      TextView tvScorePredictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePredictionTitle == null) {
        break missingId;
      }

      id = R.id.tvShareDescription1;
      TextView tvShareDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription1 == null) {
        break missingId;
      }

      id = R.id.tvShareDescription2;
      TextView tvShareDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription2 == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new LayoutGameRuleGameRulesAndPrizesBinding((LinearLayout) rootView,
          ivScorePredictionDescription1, ivScorePredictionDescription2,
          ivScorePredictionDescription3, ivScorePredictionDescription4, ivShareDescription1,
          ivShareDescription2, binding_layoutGameRuleGameRulesAndPrizesFantasy, tvFantasyDescription,
          tvFantasyDescription1, tvFantasyTitle, tvMatchDiscussionDescription,
          tvRatingGoalDescription, tvRatingPlayerDescription, tvRecommendSubDescription,
          tvScorePredictionDescription1, tvScorePredictionDescription2,
          tvScorePredictionDescription3, tvScorePredictionDescription4, tvScorePredictionTitle,
          tvShareDescription1, tvShareDescription2, tvShareTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message ends in something like id/tvShareTitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
