/*
 * Declares the typed view holder for the cell_sort_by layout: a root ConstraintLayout, a selection
 * icon and a sort label, exposed as final fields for callers to set. It has no bindable variables.
 * The inflate overloads without a component pass DataBindingUtil's default component on to
 * overloads that call inflateInternal with this layout id. bind wraps a view that is already
 * inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Binding for cell_sort_by.
 */
public abstract class CellSortByBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSortBy;

  /**
   * The subclass passes views in this order, which is not their slot order, so both lists must
   * change together.
   */
  protected CellSortByBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivSelected, TextView tvSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSelected = ivSelected;
    this.tvSortBy = tvSortBy;
  }

  @NonNull
  public static CellSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<CellSortByBinding>inflateInternal(inflater, R.layout.cell_sort_by, root, attachToRoot, component);
  }

  @NonNull
  public static CellSortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params are applied and the view is returned detached.
    return ViewDataBinding.<CellSortByBinding>inflateInternal(inflater, R.layout.cell_sort_by, null, false, component);
  }

  public static CellSortByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSortByBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is not the root of cell_sort_by.
    return (CellSortByBinding)bind(component, view, R.layout.cell_sort_by);
  }
}
