/*
 * Declares the fragment_match_statistics data-binding layout: nine nested statistics cells, the
 * two team-name labels, a not-available label and six bindable values. Callers create it through
 * the static inflate and bind methods, which all pass this layout's id to ViewDataBinding, and
 * then hand data in through the setters. The setters are abstract, so how a value reaches the
 * views is left to the concrete subclass. The getters only return the protected field as it
 * stands.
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
import com.belneza.vo.MatchStatistics;

@SuppressWarnings("unchecked")
public abstract class FragmentMatchStatisticsBinding extends ViewDataBinding {
  /**
   * Each inc field is a CellStatisticsBinding for one included cell, so the nine cells share one
   * binding type but are bound separately.
   */
  @NonNull
  public final CellStatisticsBinding incBallPossession;

  @NonNull
  public final CellStatisticsBinding incCornerKicks;

  @NonNull
  public final CellStatisticsBinding incFouls;

  @NonNull
  public final CellStatisticsBinding incOffsides;

  @NonNull
  public final CellStatisticsBinding incPasses;

  @NonNull
  public final CellStatisticsBinding incRedCards;

  @NonNull
  public final CellStatisticsBinding incShotsOnGoal;

  @NonNull
  public final CellStatisticsBinding incTotalShots;

  @NonNull
  public final CellStatisticsBinding incYellowCards;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvNotAvailable;

  /**
   * The bindable fields are protected and start null, so a getter returns null until a value has
   * been stored.
   */
  @Bindable
  protected String mHomeName;

  @Bindable
  protected String mAwayName;

  /**
   * Boolean wrappers, so matchStarted and available can be true, false or null, and code reading
   * them must handle the null case.
   */
  @Bindable
  protected Boolean mMatchStarted;

  @Bindable
  protected MatchStatistics mHomeStats;

  @Bindable
  protected MatchStatistics mAwayStats;

  /**
   * tvNotAvailable and mAvailable are separate members; nothing in this class links the flag to
   * the label's visibility.
   */
  @Bindable
  protected Boolean mAvailable;

  /**
   * The view and cell arguments are stored as given; nothing is checked for null here.
   */
  protected FragmentMatchStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CellStatisticsBinding incBallPossession,
      CellStatisticsBinding incCornerKicks, CellStatisticsBinding incFouls,
      CellStatisticsBinding incOffsides, CellStatisticsBinding incPasses,
      CellStatisticsBinding incRedCards, CellStatisticsBinding incShotsOnGoal,
      CellStatisticsBinding incTotalShots, CellStatisticsBinding incYellowCards,
      TextView tvAwayTeamName, TextView tvHomeTeamName, TextView tvNotAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incBallPossession = incBallPossession;
    this.incCornerKicks = incCornerKicks;
    this.incFouls = incFouls;
    this.incOffsides = incOffsides;
    this.incPasses = incPasses;
    this.incRedCards = incRedCards;
    this.incShotsOnGoal = incShotsOnGoal;
    this.incTotalShots = incTotalShots;
    this.incYellowCards = incYellowCards;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvNotAvailable = tvNotAvailable;
  }

  public abstract void setHomeName(@Nullable String homeName);

  @Nullable
  public String getHomeName() {
    return mHomeName;
  }

  public abstract void setAwayName(@Nullable String awayName);

  @Nullable
  public String getAwayName() {
    return mAwayName;
  }

  public abstract void setMatchStarted(@Nullable Boolean matchStarted);

  @Nullable
  public Boolean getMatchStarted() {
    return mMatchStarted;
  }

  public abstract void setHomeStats(@Nullable MatchStatistics homeStats);

  @Nullable
  public MatchStatistics getHomeStats() {
    return mHomeStats;
  }

  public abstract void setAwayStats(@Nullable MatchStatistics awayStats);

  @Nullable
  public MatchStatistics getAwayStats() {
    return mAwayStats;
  }

  public abstract void setAvailable(@Nullable Boolean available);

  @Nullable
  public Boolean getAvailable() {
    return mAvailable;
  }

  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component; the four-argument form takes an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchStatisticsBinding>inflateInternal(inflater, R.layout.fragment_match_statistics, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToParent is false.
    return ViewDataBinding.<FragmentMatchStatisticsBinding>inflateInternal(inflater, R.layout.fragment_match_statistics, null, false, component);
  }

  public static FragmentMatchStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_match_statistics; the result is cast to this type.
    return (FragmentMatchStatisticsBinding)bind(component, view, R.layout.fragment_match_statistics);
  }
}
