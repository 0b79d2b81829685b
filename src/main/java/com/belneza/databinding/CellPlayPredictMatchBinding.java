/*
 * Holds typed references to the views of the cell_play_predict_match layout, including the nested
 * LayoutMatchResultPredictionBinding for the score-prediction section, and provides the inflate
 * and bind entry points. The parent ViewDataBinding owns the rebind machinery; this class only
 * stores what a subclass hands to its constructor. Every overload resolves to the same layout id,
 * either inflating a new tree or wrapping an existing one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Binding for cell_play_predict_match.
 */
public abstract class CellPlayPredictMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirstPlayerPredictionResult;

  @NonNull
  public final ImageView ivFirstPlayerToScore;

  @NonNull
  public final ImageView ivFirstTeamPredictionResult;

  @NonNull
  public final ImageView ivFirstTeamToScore;

  /**
   * A binding of its own for the included layout, not a plain view; the views inside it are
   * reached through it.
   */
  @NonNull
  public final LayoutMatchResultPredictionBinding layoutScorePrediction;

  @NonNull
  public final RelativeLayout rlFirstPlayerToScore;

  @NonNull
  public final RelativeLayout rlFirstTeamToScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeagueName;

  /**
   * Parameters follow this field order, not the slot numbers of the subclass's id table, so the
   * subclass picks the matching slot for each position. The fields are final, so one instance
   * always refers to the same view tree.
   */
  protected CellPlayPredictMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFirstPlayerPredictionResult, ImageView ivFirstPlayerToScore, ImageView ivFirstTeamPredictionResult, ImageView ivFirstTeamToScore, LayoutMatchResultPredictionBinding layoutScorePrediction, RelativeLayout rlFirstPlayerToScore, RelativeLayout rlFirstTeamToScore, TextView tvDate, TextView tvLeagueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstPlayerPredictionResult = ivFirstPlayerPredictionResult;
    this.ivFirstPlayerToScore = ivFirstPlayerToScore;
    this.ivFirstTeamPredictionResult = ivFirstTeamPredictionResult;
    this.ivFirstTeamToScore = ivFirstTeamToScore;
    this.layoutScorePrediction = layoutScorePrediction;
    this.rlFirstPlayerToScore = rlFirstPlayerToScore;
    this.rlFirstTeamToScore = rlFirstTeamToScore;
    this.tvDate = tvDate;
    this.tvLeagueName = tvLeagueName;
  }

  @NonNull
  public static CellPlayPredictMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlayPredictMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPlayPredictMatchBinding>inflateInternal(inflater, R.layout.cell_play_predict_match, root, attachToRoot, component);
  }

  @NonNull
  public static CellPlayPredictMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPlayPredictMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.<CellPlayPredictMatchBinding>inflateInternal(inflater, R.layout.cell_play_predict_match, null, false, component);
  }

  public static CellPlayPredictMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPlayPredictMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_play_predict_match; otherwise the lookup
    // throws.
    return (CellPlayPredictMatchBinding)bind(component, view, R.layout.cell_play_predict_match);
  }
}
