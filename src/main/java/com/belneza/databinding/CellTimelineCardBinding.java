package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.material.divider.MaterialDivider;

/**
 * This class holds all {@link View}s of the cell_timeline_card layout.
 */
public abstract class CellTimelineCardBinding extends ViewDataBinding {
  public final MaterialDivider divider;

  /**
   * This is a nested binding for an included layout, not a View, and it is null when the include
   * is missing from the inflated variant.
   */
  public final CellTimelinePlayerDetailsBinding layoutPlayer;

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
  public static CellTimelineCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // The layout is chosen by id at runtime, so the layout variant that gets inflated determines
    // the concrete subclass.
    return ViewDataBinding.<CellTimelineCardBinding>inflateInternal(inflater, R.layout.cell_timeline_card,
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
  public static CellTimelineCardBinding inflate(@NonNull final LayoutInflater inflater,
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
  public static CellTimelineCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root view gets no parent LayoutParams, so layout_* attributes on the XML
    // root do not apply.
    return ViewDataBinding.<CellTimelineCardBinding>inflateInternal(inflater, R.layout.cell_timeline_card,
        null, false, component);
  }

  /**
   * Inflate and bind a layout from the given LayoutInflater.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @param view The existing view to bind to this binding.
   * @param component The DataBindingComponent to use with this binding.
   */
  @Deprecated
  @NonNull
  public static CellTimelineCardBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast fails if the view's root was not inflated from cell_timeline_card.
    return (CellTimelineCardBinding)bind(component, view, R.layout.cell_timeline_card);
  }

  /**
   * Bind an existing view to a ViewDataBinding.
   * @return The new instance of this binding.
   */
  @NonNull
  public static CellTimelineCardBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The arguments must stay in this order because the Impl class passes its slots by position.
   */
  protected CellTimelineCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialDivider divider,
      final CellTimelinePlayerDetailsBinding layoutPlayer, final TextView tvMatchMinutes,
      final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutPlayer = layoutPlayer;
    this.tvMatchMinutes = tvMatchMinutes;
    this.tvTitle = tvTitle;
  }
}
