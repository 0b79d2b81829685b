/*
 * Gives typed access to the views of the cell_fantazy_squad_row layout and the factories that
 * create it. Every inflate overload ends in inflateInternal with that one layout id and differs
 * only in parent, attach flag and component. bind wraps a view that is already inflated, and the
 * concrete subclass finds the view and fills the field.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Binding for cell_fantazy_squad_row.
 */
public abstract class CellFantazySquadRowBinding extends ViewDataBinding {
  /**
   * The row's LinearLayout. The subclass takes it from slot 0 of its mapped views, so it is the
   * root view itself, not a child.
   */
  @NonNull
  public final LinearLayout parent;

  protected CellFantazySquadRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout parent) {
    // _localFieldCount is the number of observable fields the binding can watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static CellFantazySquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFantazySquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFantazySquadRowBinding>inflateInternal(inflater, R.layout.cell_fantazy_squad_row, root, attachToRoot, component);
  }

  @NonNull
  public static CellFantazySquadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFantazySquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without layout params from a
    // container; the caller must add it.
    return ViewDataBinding.<CellFantazySquadRowBinding>inflateInternal(inflater, R.layout.cell_fantazy_squad_row, null, false, component);
  }

  public static CellFantazySquadRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFantazySquadRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellFantazySquadRowBinding)bind(component, view, R.layout.cell_fantazy_squad_row);
  }
}
