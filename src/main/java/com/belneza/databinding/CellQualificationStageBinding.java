/*
 * Holds the ten views of one match row and the single bound StageMatch, and gives the ways to
 * create a binding for cell_qualification_stage. setStageMatch is abstract, so the subclass stores
 * the match and decides what it writes; getStageMatch only returns the stored field. Each view is
 * final and set once, so code outside the binding that fills scores, logos or the note can work on
 * these fields directly. Every inflate and bind overload ends in a ViewDataBinding helper with
 * this layout id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.StageMatch;

/**
 * Binding for cell_qualification_stage, one knockout match row: both teams with logo, score and
 * penalty score, the penalty/away-goal note and the separator. The team names come from the bound
 * StageMatch.
 */
public abstract class CellQualificationStageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvAwayTeamScore;

  @NonNull
  public final TextView tvAwayTeamScoreWhenPenalty;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHomeTeamScoreWhenPenalty;

  @NonNull
  public final TextView tvPkAway;

  /**
   * Holds the last match given to setStageMatch. It may be null, in which case the subclass leaves
   * both team names empty.
   */
  @Bindable
  protected StageMatch mStageMatch;

  /**
   * The views arrive in parameter order, which is alphabetical by field name rather than layout
   * order. The subclass maps its slot indexes onto this order.
   */
  protected CellQualificationStageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAwayTeam, ImageView ivHomeTeam, View separator,
      TextView tvAwayTeam, TextView tvAwayTeamScore, TextView tvAwayTeamScoreWhenPenalty,
      TextView tvHomeTeam, TextView tvHomeTeamScore, TextView tvHomeTeamScoreWhenPenalty,
      TextView tvPkAway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.separator = separator;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvAwayTeamScoreWhenPenalty = tvAwayTeamScoreWhenPenalty;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamScoreWhenPenalty = tvHomeTeamScoreWhenPenalty;
    this.tvPkAway = tvPkAway;
  }

  public abstract void setStageMatch(@Nullable StageMatch stageMatch);

  @Nullable
  public StageMatch getStageMatch() {
    return mStageMatch;
  }

  @NonNull
  public static CellQualificationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQualificationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQualificationStageBinding>inflateInternal(inflater, R.layout.cell_qualification_stage, root, attachToRoot, component);
  }

  @NonNull
  public static CellQualificationStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQualificationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params for the root are not built. Pass a parent with
    // attachToRoot false when the row goes into a container.
    return ViewDataBinding.<CellQualificationStageBinding>inflateInternal(inflater, R.layout.cell_qualification_stage, null, false, component);
  }

  public static CellQualificationStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQualificationStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_qualification_stage. The cast narrows the helper's general
    // binding to this class.
    return (CellQualificationStageBinding)bind(component, view, R.layout.cell_qualification_stage);
  }
}
