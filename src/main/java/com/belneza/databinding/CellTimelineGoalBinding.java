package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * This class holds all {@link View}s of the cell_timeline_goal layout.
 */
public abstract class CellTimelineGoalBinding extends ViewDataBinding {
  public final Guideline guideline;

  /**
   * This is the included player-details binding; it may be null if the include id is absent.
   */
  public final CellTimelinePlayerDetailsBinding layoutPlayer;

  /**
   * Despite the ll prefix, this view is a ConstraintLayout, and the declared type must match
   * whatever is at slot 4.
   */
  public final ConstraintLayout llScore;

  public final TextView tvAwayScore;

  public final TextView tvHomeScore;

  public final TextView tvMatchMinutes;

  public final TextView tvTitle;

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @param inflater The LayoutInflater instance that is used to inflate the layout.
   * @param parent If not {@code null}, a {@link ViewGroup} used to inflate the layout with
   *               parent properties.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass
   * of LayoutParams for the root view in the XML.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineGoalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The concrete binding class is chosen by the layout id at runtime.
    return ViewDataBinding.<CellTimelineGoalBinding>inflateInternal(inflater, R.layout.cell_timeline_goal,
        parent, attachToParent, component);
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @param inflater The LayoutInflater instance that is used to inflate the layout.
   * @param parent If not {@code null}, a {@link ViewGroup} used to inflate the layout with
   *               parent properties.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the correct subclass
   * of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static CellTimelineGoalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @param inflater The LayoutInflater instance that is used to inflate the layout.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineGoalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, layout_* attributes on the root are ignored until the view is added to a
    // container.
    return ViewDataBinding.<CellTimelineGoalBinding>inflateInternal(inflater, R.layout.cell_timeline_goal,
        null, false, component);
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineGoalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @param view The existing view to bind to this binding.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineGoalBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // This only succeeds for roots inflated from cell_timeline_goal.
    return (CellTimelineGoalBinding)bind(component, view, R.layout.cell_timeline_goal);
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineGoalBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameter order is positional, so the Impl class passes slots 5, 1, 4, 7, 6, 3, 2 in this
   * sequence.
   */
  protected CellTimelineGoalBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline guideline,
      final CellTimelinePlayerDetailsBinding layoutPlayer, final ConstraintLayout llScore,
      final TextView tvAwayScore, final TextView tvHomeScore, final TextView tvMatchMinutes,
      final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.layoutPlayer = layoutPlayer;
    this.llScore = llScore;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScore = tvHomeScore;
    this.tvMatchMinutes = tvMatchMinutes;
    this.tvTitle = tvTitle;
  }
}
