/*
 * Declares the binding for the round match reward cell. It holds final references to the layout's
 * two flag images, two team names, score, reward points, guideline and score container, plus the
 * bindable history record that a subclass renders through the abstract setRecord. The static
 * inflate and bind methods route to ViewDataBinding's inflateInternal or bind with the
 * cell_round_match_reward layout. The overloads that take no component pass DataBindingUtil's
 * default component instead.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.api.responses.RoundMatchesHistoryResponse;

public abstract class CellRoundMatchRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamFlag;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView homeTeamFlag;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView rewardPoints;

  @NonNull
  public final TextView score;

  @NonNull
  public final ConstraintLayout scoreLayout;

  /**
   * Holds the record most recently set; getRecord returns it, and it is null until a record is
   * set.
   */
  @Bindable
  protected RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory mRecord;

  /**
   * Receives views that the caller has already located and cast; the local field count tells the
   * superclass how many observable fields to track.
   */
  protected CellRoundMatchRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamFlag, TextView awayTeamName, Guideline guideline, ImageView homeTeamFlag,
      TextView homeTeamName, TextView rewardPoints, TextView score,
      ConstraintLayout scoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamFlag = awayTeamFlag;
    this.awayTeamName = awayTeamName;
    this.guideline = guideline;
    this.homeTeamFlag = homeTeamFlag;
    this.homeTeamName = homeTeamName;
    this.rewardPoints = rewardPoints;
    this.score = score;
    this.scoreLayout = scoreLayout;
  }

  public abstract void setRecord(@Nullable RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory record);

  @Nullable
  public RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory getRecord() {
    return mRecord;
  }

  @NonNull
  public static CellRoundMatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, a non-null parent with attachToParent true adds the inflated root to
    // that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoundMatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CellRoundMatchRewardBinding>inflateInternal(inflater, R.layout.cell_round_match_reward, parent, attachToParent, component);
  }

  @NonNull
  public static CellRoundMatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoundMatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent supplies layout params
    // for its root.
    return ViewDataBinding.<CellRoundMatchRewardBinding>inflateInternal(inflater, R.layout.cell_round_match_reward, null, false, component);
  }

  @NonNull
  public static CellRoundMatchRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRoundMatchRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one; the cast assumes
    // the view came from cell_round_match_reward.
    return (CellRoundMatchRewardBinding)bind(component, view, R.layout.cell_round_match_reward);
  }
}
