/*
 * Declares the binding for the cell_player_statistics layout. It holds seven view references that
 * are fixed at construction and three bindable model fields with getters, and it leaves the
 * setters abstract for CellPlayerStatisticsBindingImpl. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and each bind overload wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance this way and then assign a
 * PlayerStatistics through setPlayerStatistics so the subclass can refresh the text views.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.vo.PlayerStatistics;

@SuppressWarnings("unchecked")
public abstract class CellPlayerStatisticsBinding extends ViewDataBinding {
  public final ImageView ivPlayer;

  /**
   * Despite its prefix, ivTeam is a TextView, and the subclass writes the team name into it.
   */
  public final TextView ivTeam;

  public final ProgressBar pbLoading;

  public final RecyclerView rvPlayerStatisticsMatches;

  public final TextView tvAverage;

  public final TextView tvPlayerName;

  public final TextView tvRank;

  /**
   * Holds the row's model. Only the subclass setter writes it, and getPlayerStatistics reads it
   * back.
   */
  @Bindable
  protected PlayerStatistics mPlayerStatistics;

  @Bindable
  protected Boolean mLastPosition;

  @Bindable
  protected Boolean mIsTop50Selected;

  /**
   * Receives the views that the subclass has already located and stores them as they are. The
   * local field count is passed on to ViewDataBinding, which uses it to size the observed fields.
   */
  protected CellPlayerStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayer, TextView ivTeam, ProgressBar pbLoading,
      RecyclerView rvPlayerStatisticsMatches, TextView tvAverage, TextView tvPlayerName,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.ivTeam = ivTeam;
    this.pbLoading = pbLoading;
    this.rvPlayerStatisticsMatches = rvPlayerStatisticsMatches;
    this.tvAverage = tvAverage;
    this.tvPlayerName = tvPlayerName;
    this.tvRank = tvRank;
  }

  public abstract void setPlayerStatistics(@Nullable PlayerStatistics playerStatistics);

  @Nullable
  public PlayerStatistics getPlayerStatistics() {
    return mPlayerStatistics;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  public abstract void setIsTop50Selected(@Nullable Boolean isTop50Selected);

  @Nullable
  public Boolean getIsTop50Selected() {
    return mIsTop50Selected;
  }

  @NonNull
  public static CellPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPlayerStatisticsBinding>inflateInternal(inflater, R.layout.cell_player_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static CellPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and no parent layout params are applied.
    return ViewDataBinding.<CellPlayerStatisticsBinding>inflateInternal(inflater, R.layout.cell_player_statistics, null, false, component);
  }

  @NonNull
  public static CellPlayerStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPlayerStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a cell_player_statistics layout.
    return (CellPlayerStatisticsBinding)bind(component, view, R.layout.cell_player_statistics);
  }
}
