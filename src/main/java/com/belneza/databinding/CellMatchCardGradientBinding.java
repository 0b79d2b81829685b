/*
 * Holds typed references to every view of the cell_match_card_gradient layout and two bindable
 * variables: a Match and a MatchActions. A concrete subclass implements setMatch and setActions
 * and writes the values into these views. The static inflate and bind methods create an instance
 * for R.layout.cell_match_card_gradient. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.ui.teams.utils.MatchActions;
import com.belneza.vo.Match;

/**
 * Views are exposed as final public fields set once in the constructor, so code can reach them
 * without lookups after inflation.
 */
public abstract class CellMatchCardGradientBinding extends ViewDataBinding {
  /**
   * Although named like barriers, these three fields are typed Guideline.
   */
  @NonNull
  public final Guideline barrierStatesBottom;

  @NonNull
  public final Guideline barrierStatesEnd;

  @NonNull
  public final Guideline barrierStatesStart;

  @NonNull
  public final ConstraintLayout clMatchData;

  @NonNull
  public final ConstraintLayout clMatchResult;

  /**
   * A ConstraintLayout Group propagates its visibility to the views it references, so toggling
   * this one view shows or hides several at once.
   */
  @NonNull
  public final Group groupBeforeMatchResult;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineResult;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final LinearLayout ivLeagueLogoLayout;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvAwayTeamScoringPlayers;

  @NonNull
  public final TextView tvEndedStatus;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamScoringPlayers;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvRefereeName;

  @NonNull
  public final TextView tvStadiumName;

  @NonNull
  public final TextView tvUpcomingStatus;

  /**
   * Typed as plain View, so only generic View operations are available on these three fields
   * without a cast.
   */
  @NonNull
  public final View viewAwayEmptyResult;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewHomeEmptyResult;

  /**
   * Written only through the subclass setMatch, which must also schedule a rebind; getMatch
   * returns null until then.
   */
  @Bindable
  protected Match mMatch;

  /**
   * Held the same way as mMatch; getActions returns whatever setActions last stored.
   */
  @Bindable
  protected MatchActions mActions;

  protected CellMatchCardGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline barrierStatesBottom, Guideline barrierStatesEnd, Guideline barrierStatesStart,
      ConstraintLayout clMatchData, ConstraintLayout clMatchResult, Group groupBeforeMatchResult,
      Guideline guideLine, Guideline guideLineResult, ImageView ivAwayTeamLogo,
      ImageView ivHomeTeamLogo, ImageView ivLeagueLogo, LinearLayout ivLeagueLogoLayout,
      TextView tvAwayTeam, TextView tvAwayTeamScoringPlayers, TextView tvEndedStatus,
      TextView tvHomeTeam, TextView tvHomeTeamScoringPlayers, TextView tvLeagueName,
      TextView tvLiveStatus, TextView tvMatchResult, TextView tvRefereeName,
      TextView tvStadiumName, TextView tvUpcomingStatus, View viewAwayEmptyResult, View viewDash,
      View viewHomeEmptyResult) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierStatesBottom = barrierStatesBottom;
    this.barrierStatesEnd = barrierStatesEnd;
    this.barrierStatesStart = barrierStatesStart;
    this.clMatchData = clMatchData;
    this.clMatchResult = clMatchResult;
    this.groupBeforeMatchResult = groupBeforeMatchResult;
    this.guideLine = guideLine;
    this.guideLineResult = guideLineResult;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivLeagueLogo = ivLeagueLogo;
    this.ivLeagueLogoLayout = ivLeagueLogoLayout;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamScoringPlayers = tvAwayTeamScoringPlayers;
    this.tvEndedStatus = tvEndedStatus;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamScoringPlayers = tvHomeTeamScoringPlayers;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvMatchResult = tvMatchResult;
    this.tvRefereeName = tvRefereeName;
    this.tvStadiumName = tvStadiumName;
    this.tvUpcomingStatus = tvUpcomingStatus;
    this.viewAwayEmptyResult = viewAwayEmptyResult;
    this.viewDash = viewDash;
    this.viewHomeEmptyResult = viewHomeEmptyResult;
  }

  /**
   * Storing the field alone would not refresh the views; implementations must also mark the
   * binding dirty.
   */
  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  public abstract void setActions(@Nullable MatchActions actions);

  @Nullable
  public MatchActions getActions() {
    return mActions;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the view to root, false uses root only
   * for layout parameters.
   */
  @NonNull
  public static CellMatchCardGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchCardGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the component-only variant, both tied to the same
    // layout id.
    return ViewDataBinding.<CellMatchCardGradientBinding>inflateInternal(inflater, R.layout.cell_match_card_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static CellMatchCardGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchCardGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag create a detached view with no parent layout parameters.
    return ViewDataBinding.<CellMatchCardGradientBinding>inflateInternal(inflater, R.layout.cell_match_card_gradient, null, false, component);
  }

  @NonNull
  public static CellMatchCardGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchCardGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a cell_match_card_gradient layout.
    return (CellMatchCardGradientBinding)bind(component, view, R.layout.cell_match_card_gradient);
  }
}
