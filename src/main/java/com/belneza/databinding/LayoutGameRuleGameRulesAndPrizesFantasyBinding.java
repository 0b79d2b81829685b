/*
 * Declares the typed holder for the data-binding layout
 * layout_game_rule_game_rules_and_prizes_fantasy, exposing a ConstraintLayout, captaincy and
 * substitute image and text views, numbered calculation texts and many separator views. The class
 * is abstract with a protected constructor, so callers never construct it; every static factory
 * ends in the data-binding library, either inflateInternal for new views or ViewDataBinding.bind
 * for an existing tree, and each passes this layout's resource id so the library returns the
 * matching binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class LayoutGameRuleGameRulesAndPrizesFantasyBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so its layout-specific API is usable without a cast, unlike the
   * separators below, which are typed only as View.
   */
  @NonNull
  public final ConstraintLayout clFantasyPointsCalculations;

  @NonNull
  public final ImageView ivCaptaincyDescription1;

  @NonNull
  public final ImageView ivCaptaincyDescription2;

  @NonNull
  public final ImageView ivCaptaincyDescription3;

  @NonNull
  public final ImageView ivSubstituteDescription1;

  @NonNull
  public final ImageView ivSubstituteDescription2;

  @NonNull
  public final ImageView ivSubstituteDescription3;

  @NonNull
  public final TextView tvCaptaincyDescription1;

  @NonNull
  public final TextView tvCaptaincyDescription2;

  @NonNull
  public final TextView tvCaptaincyDescription3;

  @NonNull
  public final TextView tvCaptaincyTitle;

  /**
   * The numbered calculation texts and separators are declared in name order, so 10, 11 and the
   * teens come before 2; the constructor takes them in that same order, not numeric order.
   */
  @NonNull
  public final TextView tvFantasyPointsCalculations1;

  @NonNull
  public final TextView tvFantasyPointsCalculations10;

  @NonNull
  public final TextView tvFantasyPointsCalculations11;

  @NonNull
  public final TextView tvFantasyPointsCalculations13;

  @NonNull
  public final TextView tvFantasyPointsCalculations14;

  @NonNull
  public final TextView tvFantasyPointsCalculations15;

  @NonNull
  public final TextView tvFantasyPointsCalculations16;

  @NonNull
  public final TextView tvFantasyPointsCalculations2;

  @NonNull
  public final TextView tvFantasyPointsCalculations3;

  @NonNull
  public final TextView tvFantasyPointsCalculations4;

  @NonNull
  public final TextView tvFantasyPointsCalculations5;

  @NonNull
  public final TextView tvFantasyPointsCalculations6;

  @NonNull
  public final TextView tvFantasyPointsCalculations7;

  @NonNull
  public final TextView tvFantasyPointsCalculations8;

  @NonNull
  public final TextView tvFantasyPointsCalculations9;

  @NonNull
  public final TextView tvFantasyPointsCalculationsTitle;

  @NonNull
  public final TextView tvSubstituteDescription1;

  @NonNull
  public final TextView tvSubstituteDescription2;

  @NonNull
  public final TextView tvSubstituteDescription3;

  @NonNull
  public final TextView tvSubstituteTitle;

  /**
   * Separators are held as plain View, so only View methods such as visibility or background are
   * available on them without a cast.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator10;

  @NonNull
  public final View vSeparator11;

  @NonNull
  public final View vSeparator13;

  @NonNull
  public final View vSeparator14;

  @NonNull
  public final View vSeparator15;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  @NonNull
  public final View vSeparator4;

  @NonNull
  public final View vSeparator5;

  @NonNull
  public final View vSeparator6;

  @NonNull
  public final View vSeparator7;

  @NonNull
  public final View vSeparator8;

  @NonNull
  public final View vSeparator9;

  @NonNull
  public final View vSeparatorEnd;

  /**
   * The three leading parameters go to ViewDataBinding: the binding component, the root view and
   * the count of observable local fields it tracks; every later parameter is assigned one to one
   * to a final field, so any subclass must pass them in exactly this order.
   */
  protected LayoutGameRuleGameRulesAndPrizesFantasyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFantasyPointsCalculations,
      ImageView ivCaptaincyDescription1, ImageView ivCaptaincyDescription2,
      ImageView ivCaptaincyDescription3, ImageView ivSubstituteDescription1,
      ImageView ivSubstituteDescription2, ImageView ivSubstituteDescription3,
      TextView tvCaptaincyDescription1, TextView tvCaptaincyDescription2,
      TextView tvCaptaincyDescription3, TextView tvCaptaincyTitle,
      TextView tvFantasyPointsCalculations1, TextView tvFantasyPointsCalculations10,
      TextView tvFantasyPointsCalculations11, TextView tvFantasyPointsCalculations13,
      TextView tvFantasyPointsCalculations14, TextView tvFantasyPointsCalculations15,
      TextView tvFantasyPointsCalculations16, TextView tvFantasyPointsCalculations2,
      TextView tvFantasyPointsCalculations3, TextView tvFantasyPointsCalculations4,
      TextView tvFantasyPointsCalculations5, TextView tvFantasyPointsCalculations6,
      TextView tvFantasyPointsCalculations7, TextView tvFantasyPointsCalculations8,
      TextView tvFantasyPointsCalculations9, TextView tvFantasyPointsCalculationsTitle,
      TextView tvSubstituteDescription1, TextView tvSubstituteDescription2,
      TextView tvSubstituteDescription3, TextView tvSubstituteTitle, View vSeparator1,
      View vSeparator10, View vSeparator11, View vSeparator13, View vSeparator14,
      View vSeparator15, View vSeparator2, View vSeparator3, View vSeparator4, View vSeparator5,
      View vSeparator6, View vSeparator7, View vSeparator8, View vSeparator9, View vSeparatorEnd) {
    // Hands the root to the base class, which is where getRoot later returns it from.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFantasyPointsCalculations = clFantasyPointsCalculations;
    this.ivCaptaincyDescription1 = ivCaptaincyDescription1;
    this.ivCaptaincyDescription2 = ivCaptaincyDescription2;
    this.ivCaptaincyDescription3 = ivCaptaincyDescription3;
    this.ivSubstituteDescription1 = ivSubstituteDescription1;
    this.ivSubstituteDescription2 = ivSubstituteDescription2;
    this.ivSubstituteDescription3 = ivSubstituteDescription3;
    this.tvCaptaincyDescription1 = tvCaptaincyDescription1;
    this.tvCaptaincyDescription2 = tvCaptaincyDescription2;
    this.tvCaptaincyDescription3 = tvCaptaincyDescription3;
    this.tvCaptaincyTitle = tvCaptaincyTitle;
    this.tvFantasyPointsCalculations1 = tvFantasyPointsCalculations1;
    this.tvFantasyPointsCalculations10 = tvFantasyPointsCalculations10;
    this.tvFantasyPointsCalculations11 = tvFantasyPointsCalculations11;
    this.tvFantasyPointsCalculations13 = tvFantasyPointsCalculations13;
    this.tvFantasyPointsCalculations14 = tvFantasyPointsCalculations14;
    this.tvFantasyPointsCalculations15 = tvFantasyPointsCalculations15;
    this.tvFantasyPointsCalculations16 = tvFantasyPointsCalculations16;
    this.tvFantasyPointsCalculations2 = tvFantasyPointsCalculations2;
    this.tvFantasyPointsCalculations3 = tvFantasyPointsCalculations3;
    this.tvFantasyPointsCalculations4 = tvFantasyPointsCalculations4;
    this.tvFantasyPointsCalculations5 = tvFantasyPointsCalculations5;
    this.tvFantasyPointsCalculations6 = tvFantasyPointsCalculations6;
    this.tvFantasyPointsCalculations7 = tvFantasyPointsCalculations7;
    this.tvFantasyPointsCalculations8 = tvFantasyPointsCalculations8;
    this.tvFantasyPointsCalculations9 = tvFantasyPointsCalculations9;
    this.tvFantasyPointsCalculationsTitle = tvFantasyPointsCalculationsTitle;
    this.tvSubstituteDescription1 = tvSubstituteDescription1;
    this.tvSubstituteDescription2 = tvSubstituteDescription2;
    this.tvSubstituteDescription3 = tvSubstituteDescription3;
    this.tvSubstituteTitle = tvSubstituteTitle;
    this.vSeparator1 = vSeparator1;
    this.vSeparator10 = vSeparator10;
    this.vSeparator11 = vSeparator11;
    this.vSeparator13 = vSeparator13;
    this.vSeparator14 = vSeparator14;
    this.vSeparator15 = vSeparator15;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
    this.vSeparator5 = vSeparator5;
    this.vSeparator6 = vSeparator6;
    this.vSeparator7 = vSeparator7;
    this.vSeparator8 = vSeparator8;
    this.vSeparator9 = vSeparator9;
    this.vSeparatorEnd = vSeparatorEnd;
  }

  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesFantasyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot straight to the library, unlike the view-binding
    // classes in this package, which always inflate detached and call addView themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; inflateInternal inflates the layout
   * by its resource id and returns the binding the library maps to it.
   */
  @Deprecated
  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesFantasyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameRuleGameRulesAndPrizesFantasyBinding>inflateInternal(inflater, R.layout.layout_game_rule_game_rules_and_prizes_fantasy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesFantasyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no root and no attach, so the result has no parent and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameRuleGameRulesAndPrizesFantasyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Takes the same path as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutGameRuleGameRulesAndPrizesFantasyBinding>inflateInternal(inflater, R.layout.layout_game_rule_game_rules_and_prizes_fantasy, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, such as the included subtree the rules-and-prizes
   * binding finds by id, instead of creating new views.
   */
  public static LayoutGameRuleGameRulesAndPrizesFantasyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameRuleGameRulesAndPrizesFantasyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the base-type result
    // back to this class.
    return (LayoutGameRuleGameRulesAndPrizesFantasyBinding)bind(component, view, R.layout.layout_game_rule_game_rules_and_prizes_fantasy);
  }
}
