/*
 * Declares the abstract data-binding type for the cell_country row, holding its one text view and
 * a nullable lastPosition value. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.cell_country, which builds the concrete binding for
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so
 * both call paths produce the same kind of binding.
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
 * Binding base for cell_country, one row of the country picker; only lastPosition is a bindable
 * variable.
 */
public abstract class CellCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountryName;

  /**
   * Stored only; no view of the row depends on it.
   */
  @Bindable
  protected Boolean mLastPosition;

  /**
   * The text view comes in already found by id; _localFieldCount is passed straight to the base
   * class, which uses it to size its tracking of observed fields.
   */
  protected CellCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryName = tvCountryName;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCountryBinding>inflateInternal(inflater, R.layout.cell_country, root, attachToRoot, component);
  }

  @NonNull
  public static CellCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is built on its own and not attached, so the caller adds it to a
    // container later.
    return ViewDataBinding.<CellCountryBinding>inflateInternal(inflater, R.layout.cell_country, null, false, component);
  }

  public static CellCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from cell_country, because the lookup is
    // keyed by that layout id.
    return (CellCountryBinding)bind(component, view, R.layout.cell_country);
  }
}
