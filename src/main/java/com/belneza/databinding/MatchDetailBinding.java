/*
 * Declares the data-bound view holder for the match detail layout: eight text views, the
 * ConstraintLayout root and a bindable Match. Every static inflate and bind method resolves to
 * R.layout.match_detail through the ViewDataBinding helpers. The shorter forms supply
 * DataBindingUtil's default component. Subclasses supply setMatch, which stores the match and
 * schedules the views for refresh, while getMatch only returns the stored value.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Match;

public abstract class MatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchDetail;

  @NonNull
  public final TextView tvMatchPenalties;

  @NonNull
  public final TextView tvMatchReferee;

  @NonNull
  public final TextView tvMatchStadium;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvTeamAway;

  @NonNull
  public final TextView tvTeamAwayScore;

  @NonNull
  public final TextView tvTeamHome;

  @NonNull
  public final TextView tvTeamHomeScore;

  /**
   * Holds the last value passed to setMatch and stays null until then. The view text is built from
   * it when bindings run.
   */
  @Bindable
  protected Match mMatch;

  protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchDetail, TextView tvMatchPenalties, TextView tvMatchReferee,
      TextView tvMatchStadium, TextView tvMatchTime, TextView tvTeamAway,
      TextView tvTeamAwayScore, TextView tvTeamHome, TextView tvTeamHomeScore) {
    // MatchDetailBindingImpl passes 0 here, since its onFieldChange watches no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchDetail = clMatchDetail;
    this.tvMatchPenalties = tvMatchPenalties;
    this.tvMatchReferee = tvMatchReferee;
    this.tvMatchStadium = tvMatchStadium;
    this.tvMatchTime = tvMatchTime;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamAwayScore = tvTeamAwayScore;
    this.tvTeamHome = tvTeamHome;
    this.tvTeamHomeScore = tvTeamHomeScore;
  }

  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the match detail layout id. The object returned
    // is whichever binding class the data binding setup registers for that layout.
    return ViewDataBinding.<MatchDetailBinding>inflateInternal(inflater, R.layout.match_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchDetailBinding>inflateInternal(inflater, R.layout.match_detail, null, false, component);
  }

  public static MatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.match_detail, because bind looks the
    // binding up by that layout id.
    return (MatchDetailBinding)bind(component, view, R.layout.match_detail);
  }
}
