/*
 * Declares the typed view holder for the cell_season_month_week_spinner layout. It exposes the
 * name TextView and a bindable lastPosition flag, and offers static ways to build it. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * call inflateInternal with this layout id. bind casts the binding built for a view that is
 * already inflated. setLastPosition is left to the subclass, which turns the flag into view state.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Binding for cell_season_month_week_spinner.
 */
public abstract class CellSeasonMonthWeekSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected Boolean mLastPosition;

  protected CellSeasonMonthWeekSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellSeasonMonthWeekSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeasonMonthWeekSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<CellSeasonMonthWeekSpinnerBinding>inflateInternal(inflater, R.layout.cell_season_month_week_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static CellSeasonMonthWeekSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSeasonMonthWeekSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params are applied and the view is returned detached.
    return ViewDataBinding.<CellSeasonMonthWeekSpinnerBinding>inflateInternal(inflater, R.layout.cell_season_month_week_spinner, null, false, component);
  }

  public static CellSeasonMonthWeekSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSeasonMonthWeekSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cell_season_month_week_spinner, or the cast fails.
    return (CellSeasonMonthWeekSpinnerBinding)bind(component, view, R.layout.cell_season_month_week_spinner);
  }
}
