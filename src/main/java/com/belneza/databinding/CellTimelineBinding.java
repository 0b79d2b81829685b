package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * This class holds all {@link View}s of the cell_timeline layout.
 */
public abstract class CellTimelineBinding extends ViewDataBinding {
  /**
   * Away-side counterpart of clHomeEvent; the two sides have the same structure, so any change to
   * one side must be mirrored on the other.
   */
  public final ConstraintLayout clAwayEvent;

  public final ConstraintLayout clHomeEvent;

  public final ImageView ivAwayEvent;

  public final ImageView ivHomeEvent;

  public final TextView tvAwayAssistEvent;

  public final TextView tvAwayEvent;

  public final TextView tvAwayMinute;

  public final TextView tvHomeAssistEvent;

  public final TextView tvHomeEvent;

  public final TextView tvHomeMinute;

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
  public static CellTimelineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // Resolves the layout by R.layout.cell_timeline, so the returned binding's class depends on
    // which layout variant the inflater picks, not on this abstract type.
    return ViewDataBinding.<CellTimelineBinding>inflateInternal(inflater, R.layout.cell_timeline,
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
  public static CellTimelineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passes the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @param inflater The LayoutInflater instance that is used to inflate the layout.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root view gets no parent-derived LayoutParams, so layout_* attributes on
    // the XML root are dropped until it is attached.
    return ViewDataBinding.<CellTimelineBinding>inflateInternal(inflater, R.layout.cell_timeline,
        null, false, component);
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @param view The existing view to bind to this binding.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast succeeds only if the view's root was inflated from cell_timeline; a view from
    // another layout fails here.
    return (CellTimelineBinding)bind(component, view, R.layout.cell_timeline);
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each view argument is taken from the slot that the subclass maps for its id; a wrong slot puts
   * the wrong view under a field name.
   */
  protected CellTimelineBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clAwayEvent,
      final ConstraintLayout clHomeEvent, final ImageView ivAwayEvent,
      final ImageView ivHomeEvent, final TextView tvAwayAssistEvent,
      final TextView tvAwayEvent, final TextView tvAwayMinute,
      final TextView tvHomeAssistEvent, final TextView tvHomeEvent,
      final TextView tvHomeMinute) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAwayEvent = clAwayEvent;
    this.clHomeEvent = clHomeEvent;
    this.ivAwayEvent = ivAwayEvent;
    this.ivHomeEvent = ivHomeEvent;
    this.tvAwayAssistEvent = tvAwayAssistEvent;
    this.tvAwayEvent = tvAwayEvent;
    this.tvAwayMinute = tvAwayMinute;
    this.tvHomeAssistEvent = tvHomeAssistEvent;
    this.tvHomeEvent = tvHomeEvent;
    this.tvHomeMinute = tvHomeMinute;
  }
}
