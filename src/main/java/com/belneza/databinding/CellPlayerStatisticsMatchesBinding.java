/*
 * Declares the binding for the cell_player_statistics_matches layout. It holds three text views,
 * one separator view and one bindable PlayerStatisticsMatches. The inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or to the base bind with that layout, and they supply
 * DataBindingUtil.getDefaultComponent() when no component is given. setPlayerStatisticsMatches
 * stays abstract for CellPlayerStatisticsMatchesBindingImpl, which writes the model into the text
 * views.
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
import com.belneza.vo.PlayerStatisticsMatches;

@SuppressWarnings("unchecked")
public abstract class CellPlayerStatisticsMatchesBinding extends ViewDataBinding {
  public final TextView tvAverage;

  public final TextView tvTeam;

  public final TextView tvVs;

  /**
   * This is a plain View, not a text view, and the subclass writes no data into it.
   */
  public final View vSeparator;

  /**
   * Model for one match row. The subclass setter assigns it and also schedules the rebind.
   */
  @Bindable
  protected PlayerStatisticsMatches mPlayerStatisticsMatches;

  /**
   * Stores the views located by the subclass without checks and forwards the local field count to
   * ViewDataBinding unchanged.
   */
  protected CellPlayerStatisticsMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAverage, TextView tvTeam, TextView tvVs, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAverage = tvAverage;
    this.tvTeam = tvTeam;
    this.tvVs = tvVs;
    this.vSeparator = vSeparator;
  }

  public abstract void setPlayerStatisticsMatches(@Nullable PlayerStatisticsMatches playerStatisticsMatches);

  @Nullable
  public PlayerStatisticsMatches getPlayerStatisticsMatches() {
    return mPlayerStatisticsMatches;
  }

  @NonNull
  public static CellPlayerStatisticsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlayerStatisticsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPlayerStatisticsMatchesBinding>inflateInternal(inflater, R.layout.cell_player_statistics_matches, root, attachToRoot, component);
  }

  @NonNull
  public static CellPlayerStatisticsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlayerStatisticsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without parent layout params.
    return ViewDataBinding.<CellPlayerStatisticsMatchesBinding>inflateInternal(inflater, R.layout.cell_player_statistics_matches, null, false, component);
  }

  @NonNull
  public static CellPlayerStatisticsMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPlayerStatisticsMatchesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of a cell_player_statistics_matches layout.
    return (CellPlayerStatisticsMatchesBinding)bind(component, view, R.layout.cell_player_statistics_matches);
  }
}
