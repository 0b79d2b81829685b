/*
 * Gives typed access to the three text views of the cell_gameweek_points_details layout, plus the
 * static entry points that inflate or bind that layout. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies the views
 * through the protected constructor.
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
 * Binding for cell_gameweek_points_details.
 */
public abstract class CellGameweekPointsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvValues;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the subclass passes 0.
   */
  protected CellGameweekPointsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPoints, TextView tvPointsTitle, TextView tvValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvValues = tvValues;
  }

  @NonNull
  public static CellGameweekPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGameweekPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGameweekPointsDetailsBinding>inflateInternal(inflater, R.layout.cell_gameweek_points_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellGameweekPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGameweekPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller has to add it.
    return ViewDataBinding.<CellGameweekPointsDetailsBinding>inflateInternal(inflater, R.layout.cell_gameweek_points_details, null, false, component);
  }

  public static CellGameweekPointsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGameweekPointsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag names cell_gameweek_points_details. For any other
    // layout the lookup fails with an exception.
    return (CellGameweekPointsDetailsBinding)bind(component, view, R.layout.cell_gameweek_points_details);
  }
}
