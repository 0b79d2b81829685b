/*
 * Gives typed access to the views of the cell_rate_player_goal layout and holds two bindable
 * values: a Goal and a Boolean. The views include rating buttons, two constraint groups, a goal
 * logo, a player image, five star images and text for the goal, assist, time, match result,
 * player, position, ratings title and total. Callers set the values through setGoal and
 * setUserRateGoal, which a subclass implements, and read them back through getters that return the
 * stored fields. Static inflate and bind overloads create or attach an instance for
 * R.layout.cell_rate_player_goal. Each overload without a component supplies DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Goal;
import com.google.android.material.button.MaterialButton;

public abstract class CellRatePlayerGoalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEditRatePlayer;

  @NonNull
  public final MaterialButton btnRatePlayer;

  @NonNull
  public final ConstraintLayout clMatchDetails;

  @NonNull
  public final ConstraintLayout clRatingStars;

  @NonNull
  public final ImageView ivGoalLogo;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalAssist;

  @NonNull
  public final TextView tvGoalTime;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvRatingStarsTitle;

  @NonNull
  public final TextView tvTotalRatings;

  /**
   * The current goal, null until set. It is written only by the subclass's setGoal, and the
   * Bindable mark lets change notifications refer to it.
   */
  @Bindable
  protected Goal mGoal;

  /**
   * A boxed Boolean, so it has three states: true, false and null when never set; code reading it
   * through getUserRateGoal must handle null before unboxing.
   */
  @Bindable
  protected Boolean mUserRateGoal;

  /**
   * Nineteen views arrive already located and are each stored once; argument order must match the
   * parameter list exactly, since several share a type and a swap would not fail to compile.
   */
  protected CellRatePlayerGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditRatePlayer, MaterialButton btnRatePlayer,
      ConstraintLayout clMatchDetails, ConstraintLayout clRatingStars, ImageView ivGoalLogo,
      ImageView ivPlayerImage, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, TextView tvGoal, TextView tvGoalAssist,
      TextView tvGoalTime, TextView tvMatchResult, TextView tvPlayer, TextView tvPlayerPosition,
      TextView tvRatingStarsTitle, TextView tvTotalRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditRatePlayer = btnEditRatePlayer;
    this.btnRatePlayer = btnRatePlayer;
    this.clMatchDetails = clMatchDetails;
    this.clRatingStars = clRatingStars;
    this.ivGoalLogo = ivGoalLogo;
    this.ivPlayerImage = ivPlayerImage;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvGoal = tvGoal;
    this.tvGoalAssist = tvGoalAssist;
    this.tvGoalTime = tvGoalTime;
    this.tvMatchResult = tvMatchResult;
    this.tvPlayer = tvPlayer;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvRatingStarsTitle = tvRatingStarsTitle;
    this.tvTotalRatings = tvTotalRatings;
  }

  /**
   * The implementation decides how the goal reaches the views; this class only stores what it is
   * given.
   */
  public abstract void setGoal(@Nullable Goal goal);

  @Nullable
  public Goal getGoal() {
    // Returns the field as last set, with no copy made here.
    return mGoal;
  }

  /**
   * null is a valid argument and is stored as is, distinct from false.
   */
  public abstract void setUserRateGoal(@Nullable Boolean userRateGoal);

  @Nullable
  public Boolean getUserRateGoal() {
    return mUserRateGoal;
  }

  @NonNull
  public static CellRatePlayerGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so all inflate paths end in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRatePlayerGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<CellRatePlayerGoalBinding>inflateInternal(inflater, R.layout.cell_rate_player_goal, root, attachToRoot, component);
  }

  @NonNull
  public static CellRatePlayerGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRatePlayerGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CellRatePlayerGoalBinding>inflateInternal(inflater, R.layout.cell_rate_player_goal, null, false, component);
  }

  @NonNull
  public static CellRatePlayerGoalBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRatePlayerGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from cell_rate_player_goal, because
    // ViewDataBinding.bind picks the binding type from that layout id.
    return (CellRatePlayerGoalBinding)bind(component, view, R.layout.cell_rate_player_goal);
  }
}
