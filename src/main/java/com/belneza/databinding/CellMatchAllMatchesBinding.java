/*
 * Holds typed references to the views of the cell_match_all_matches layout and two bindable
 * variables: a Match and an OnItemClickListener. A concrete subclass implements the setters and
 * pushes the values into the views. The static inflate and bind methods create an instance for
 * this layout. They go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cell_match_all_matches. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.utils.recyclerview.OnItemClickListener;
import com.belneza.vo.Match;

/**
 * Each public view field is final and set once in the constructor, so callers can read views
 * directly without findViewById.
 */
public abstract class CellMatchAllMatchesBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ConstraintLayout llMatch;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Readable here but written only by the subclass setMatch, which also schedules a rebind;
   * getMatch returns null until a match is set.
   */
  @Bindable
  protected Match mMatch;

  /**
   * Same pattern as mMatch: stored by the subclass setListener and returned as-is by getListener.
   */
  @Bindable
  protected OnItemClickListener mListener;

  protected CellMatchAllMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, Guideline guideline, ImageView ivAwayTeam,
      ImageView ivFavorite, ImageView ivHomeTeam, ConstraintLayout llMatch, TextView tvAwayTeam,
      TextView tvDate, TextView tvHomeTeam, TextView tvScore, TextView tvTime) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.guideline = guideline;
    this.ivAwayTeam = ivAwayTeam;
    this.ivFavorite = ivFavorite;
    this.ivHomeTeam = ivHomeTeam;
    this.llMatch = llMatch;
    this.tvAwayTeam = tvAwayTeam;
    this.tvDate = tvDate;
    this.tvHomeTeam = tvHomeTeam;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must both store the value in mMatch and mark the binding dirty; assigning the
   * field alone would not update any view.
   */
  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CellMatchAllMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchAllMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMatchAllMatchesBinding>inflateInternal(inflater, R.layout.cell_match_all_matches, root, attachToRoot, component);
  }

  @NonNull
  public static CellMatchAllMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchAllMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<CellMatchAllMatchesBinding>inflateInternal(inflater, R.layout.cell_match_all_matches, null, false, component);
  }

  @NonNull
  public static CellMatchAllMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchAllMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a cell_match_all_matches layout; a view from
    // another layout yields a different binding type.
    return (CellMatchAllMatchesBinding)bind(component, view, R.layout.cell_match_all_matches);
  }
}
