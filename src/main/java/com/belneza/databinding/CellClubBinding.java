/*
 * Abstract data binding for the club cell, which exposes its name TextView. The inflate and bind
 * overloads without a component pass DataBindingUtil's default one. The overloads with a component
 * hand the cell_club layout id to the runtime, which builds the concrete binding.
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
 * Binding for cell_club.
 */
public abstract class CellClubBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected CellClubBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static CellClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last set as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellClubBinding>inflateInternal(inflater, R.layout.cell_club, root, attachToRoot, component);
  }

  @NonNull
  public static CellClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent, so the layout params of the XML root are dropped.
    return ViewDataBinding.<CellClubBinding>inflateInternal(inflater, R.layout.cell_club, null, false, component);
  }

  public static CellClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by this layout id; the cast narrows its result.
    return (CellClubBinding)bind(component, view, R.layout.cell_club);
  }
}
