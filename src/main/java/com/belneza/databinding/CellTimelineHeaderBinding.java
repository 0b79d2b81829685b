package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.HeaderTimelineCell;

/**
 * This class holds all {@link View}s of the cell_timeline_header layout.
 */
public abstract class CellTimelineHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected HeaderTimelineCell mHeader;

  /**
   * Groups change the visibility of their referenced views together, so setting a view in this
   * group directly can be overridden by the group.
   */
  public final Group gpPenaltyHeader;

  public final Group groupScores;

  public final TextView tvAwayName;

  public final TextView tvHomeName;

  public final TextView tvPenalties;

  public final TextView tvPenaltyScore;

  public final TextView tvPenaltyShootout;

  public final TextView tvScores;

  public final TextView tvTeamAway;

  public final TextView tvTeamAwayScore;

  public final TextView tvTeamHome;

  public final TextView tvTeamHomeScore;

  public final TextView tvTitle;

  public final View vLine1;

  public final View vLine2;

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
  public static CellTimelineHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The layout is chosen by id at runtime, so the variant that gets inflated decides which
    // subclass is returned, and with it how setHeader acts.
    return ViewDataBinding.<CellTimelineHeaderBinding>inflateInternal(inflater, R.layout.cell_timeline_header,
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
  public static CellTimelineHeaderBinding inflate(@NonNull final LayoutInflater inflater,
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
  public static CellTimelineHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root gets no parent LayoutParams.
    return ViewDataBinding.<CellTimelineHeaderBinding>inflateInternal(inflater, R.layout.cell_timeline_header,
        null, false, component);
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @param view The existing view to bind to this binding.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast fails unless the view's root came from cell_timeline_header.
    return (CellTimelineHeaderBinding)bind(component, view, R.layout.cell_timeline_header);
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules a rebind; null is
   * allowed, and the resulting view state depends on the layout's expressions.
   */
  public abstract void setHeader(@Nullable HeaderTimelineCell header);

  /**
   * The Impl class passes the views by position, so the parameters must keep the alphabetical
   * field order.
   */
  protected CellTimelineHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Group gpPenaltyHeader, final Group groupScores,
      final TextView tvAwayName, final TextView tvHomeName, final TextView tvPenalties,
      final TextView tvPenaltyScore, final TextView tvPenaltyShootout, final TextView tvScores,
      final TextView tvTeamAway, final TextView tvTeamAwayScore, final TextView tvTeamHome,
      final TextView tvTeamHomeScore, final TextView tvTitle, final View vLine1,
      final View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpPenaltyHeader = gpPenaltyHeader;
    this.groupScores = groupScores;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvPenalties = tvPenalties;
    this.tvPenaltyScore = tvPenaltyScore;
    this.tvPenaltyShootout = tvPenaltyShootout;
    this.tvScores = tvScores;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamAwayScore = tvTeamAwayScore;
    this.tvTeamHome = tvTeamHome;
    this.tvTeamHomeScore = tvTeamHomeScore;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Nullable
  public HeaderTimelineCell getHeader() {
    // Returns whatever was last passed to setHeader, or null if it was never called.
    return mHeader;
  }
}
