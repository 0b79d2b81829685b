/*
 * Declares the three text views of the filters bottom sheet layout and the static ways to create
 * or attach its binding. The inflate overloads all reach inflateInternal with
 * fragment_filters_bottom_sheet_dialog, and those without a component supply DataBindingUtil's
 * default. bind casts the binding found for an existing view of this layout.
 */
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

/**
 * Binding for fragment_filters_bottom_sheet_dialog.
 */
public abstract class FragmentFiltersBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Parameter order is tvClub, tvPrice, tvSortBy; the subclass passes slots 3, 2 and 1 to match.
   */
  protected FragmentFiltersBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClub, TextView tvPrice, TextView tvSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClub = tvClub;
    this.tvPrice = tvPrice;
    this.tvSortBy = tvSortBy;
  }

  @NonNull
  public static FragmentFiltersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiltersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_filters_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentFiltersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_filters_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentFiltersBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiltersBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (FragmentFiltersBottomSheetDialogBinding)bind(component, view, R.layout.fragment_filters_bottom_sheet_dialog);
  }
}
