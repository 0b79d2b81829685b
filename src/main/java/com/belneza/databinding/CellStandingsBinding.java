/*
 * Declares the standings-row binding: six view references and two bindable variables, a
 * TeamStandings row and a nullable Boolean that, in the concrete class, hides the separator when
 * true. The setters are abstract so the concrete class can mark its dirty flags and request a
 * rebind. The getters only return the stored fields. Static inflate and bind overloads use the
 * cell_standings layout, with DataBindingUtil's default component when none is given.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.TeamStandings;

public abstract class CellStandingsBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvGoalDifference;

  @NonNull
  public final TextView tvMatchPlayed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Written by the subclass setter, which also flags it dirty; assigning the field directly would
   * not trigger a rebind.
   */
  @Bindable
  protected TeamStandings mStanding;

  /**
   * May be null; the subclass unboxes null as false, which keeps the separator visible.
   */
  @Bindable
  protected Boolean mLastPosition;

  protected CellStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView tvGoalDifference, TextView tvMatchPlayed, TextView tvPoints,
      TextView tvRank, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.tvGoalDifference = tvGoalDifference;
    this.tvMatchPlayed = tvMatchPlayed;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTeamName = tvTeamName;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the row's texts change
   * on the next binding pass rather than during this call.
   */
  public abstract void setStanding(@Nullable TeamStandings standing);

  @Nullable
  public TeamStandings getStanding() {
    return mStanding;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStandingsBinding>inflateInternal(inflater, R.layout.cell_standings, root, attachToRoot, component);
  }

  @NonNull
  public static CellStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStandingsBinding>inflateInternal(inflater, R.layout.cell_standings, null, false, component);
  }

  public static CellStandingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStandingsBinding)bind(component, view, R.layout.cell_standings);
  }
}
