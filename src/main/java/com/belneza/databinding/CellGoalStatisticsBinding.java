/*
 * Declares the typed view holder for the cell_goal_statistics layout. It exposes the layout's two
 * guidelines, the player image and nine text views as final fields, and holds the two bindable
 * variables. Its static factories either inflate the layout or wrap a view that is already
 * inflated. Subclasses supply the setters, so writing a variable goes through the concrete class,
 * while the getters return the protected fields directly. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the overload
 * that takes one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.GoalStatistics;

public abstract class CellGoalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvAssistBy;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvScoreHome;

  /**
   * Returned as stored by getLastPosition; the concrete setter decides whether storing it has any
   * effect on the views.
   */
  @Bindable
  protected Boolean mLastPosition;

  /**
   * Holds the source of every text in the cell; when it is null, the next rebind clears the bound
   * text views.
   */
  @Bindable
  protected GoalStatistics mGoalStatistics;

  /**
   * Takes views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it should track for changes.
   */
  protected CellGoalStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gl1, Guideline gl2, ImageView ivPlayer, TextView tvAssistBy, TextView tvAverage,
      TextView tvAwayTeam, TextView tvHomeTeam, TextView tvMatchTime, TextView tvPlayerName,
      TextView tvRank, TextView tvScoreAway, TextView tvScoreHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivPlayer = ivPlayer;
    this.tvAssistBy = tvAssistBy;
    this.tvAverage = tvAverage;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvMatchTime = tvMatchTime;
    this.tvPlayerName = tvPlayerName;
    this.tvRank = tvRank;
    this.tvScoreAway = tvScoreAway;
    this.tvScoreHome = tvScoreHome;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  public abstract void setGoalStatistics(@Nullable GoalStatistics goalStatistics);

  @Nullable
  public GoalStatistics getGoalStatistics() {
    return mGoalStatistics;
  }

  @NonNull
  public static CellGoalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGoalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_goal_statistics and returns the binding built for its
    // views, typed as this class.
    return ViewDataBinding.<CellGoalStatisticsBinding>inflateInternal(inflater, R.layout.cell_goal_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static CellGoalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGoalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so no parent's layout params are applied to the
    // inflated root.
    return ViewDataBinding.<CellGoalStatisticsBinding>inflateInternal(inflater, R.layout.cell_goal_statistics, null, false, component);
  }

  public static CellGoalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGoalStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_goal_statistics instead of inflating a new one; the
    // view must be that layout's root.
    return (CellGoalStatisticsBinding)bind(component, view, R.layout.cell_goal_statistics);
  }
}
