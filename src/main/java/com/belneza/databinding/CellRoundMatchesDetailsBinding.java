/*
 * Declares the binding for the round matches details cell. It holds final references to the
 * layout's barriers, containers, team flag images and text views for team names, player counts,
 * full time, date and time. It also holds the bindable Match that the abstract setFantasyMatch
 * receives and getFantasyMatch returns. The static inflate and bind methods call ViewDataBinding's
 * inflateInternal or bind with the cell_round_matches_details layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Match;

public abstract class CellRoundMatchesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier awayBarrier;

  @NonNull
  public final ConstraintLayout clMatchDetails;

  @NonNull
  public final ConstraintLayout clPlayersNumber;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Barrier homeBarrier;

  @NonNull
  public final ImageView ivAwayTeamFlag;

  @NonNull
  public final ImageView ivHomeTeamFlag;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvAwayTeamPlayersNumber;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamPlayersNumber;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchTime;

  /**
   * Holds the match most recently set; it is null until one is set.
   */
  @Bindable
  protected Match mFantasyMatch;

  /**
   * Stores each view as passed in; callers must supply the views in exactly this parameter order,
   * since each one is assigned to the field of the same name.
   */
  protected CellRoundMatchesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier awayBarrier, ConstraintLayout clMatchDetails,
      ConstraintLayout clPlayersNumber, ConstraintLayout container, Barrier homeBarrier,
      ImageView ivAwayTeamFlag, ImageView ivHomeTeamFlag, TextView tvAwayTeam,
      TextView tvAwayTeamPlayersNumber, TextView tvFullTime, TextView tvHomeTeam,
      TextView tvHomeTeamPlayersNumber, TextView tvMatchDate, TextView tvMatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayBarrier = awayBarrier;
    this.clMatchDetails = clMatchDetails;
    this.clPlayersNumber = clPlayersNumber;
    this.container = container;
    this.homeBarrier = homeBarrier;
    this.ivAwayTeamFlag = ivAwayTeamFlag;
    this.ivHomeTeamFlag = ivHomeTeamFlag;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamPlayersNumber = tvAwayTeamPlayersNumber;
    this.tvFullTime = tvFullTime;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamPlayersNumber = tvHomeTeamPlayersNumber;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchTime = tvMatchTime;
  }

  public abstract void setFantasyMatch(@Nullable Match fantasyMatch);

  @Nullable
  public Match getFantasyMatch() {
    return mFantasyMatch;
  }

  @NonNull
  public static CellRoundMatchesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoundMatchesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the parent still supplies layout params for the
    // inflated root, as LayoutInflater does, without the root being attached to it.
    return ViewDataBinding.<CellRoundMatchesDetailsBinding>inflateInternal(inflater, R.layout.cell_round_matches_details, parent, attachToParent, component);
  }

  @NonNull
  public static CellRoundMatchesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoundMatchesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<CellRoundMatchesDetailsBinding>inflateInternal(inflater, R.layout.cell_round_matches_details, null, false, component);
  }

  @NonNull
  public static CellRoundMatchesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoundMatchesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // cell_round_matches_details.
    return (CellRoundMatchesDetailsBinding)bind(component, view, R.layout.cell_round_matches_details);
  }
}
