/*
 * Exposes the root LinearLayout of the cell_linup_row layout as the public field parent and
 * declares no bindable variables; callers add or change rows in that container themselves. The
 * static inflate overloads inflate R.layout.cell_linup_row through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class CellLinupRowBinding extends ViewDataBinding {

  /**
   * The root view of the layout, not a separate child; getRoot() and this field refer to the same
   * view.
   */
  @NonNull
  public final LinearLayout parent;

  protected CellLinupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellLinupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLinupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellLinupRowBinding>inflateInternal(inflater, R.layout.cell_linup_row, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller must add the row to a container.
   */
  @NonNull
  public static CellLinupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLinupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellLinupRowBinding>inflateInternal(inflater, R.layout.cell_linup_row, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_linup_row layout for the cast in the next
   * overload to succeed.
   */
  public static CellLinupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLinupRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellLinupRowBinding)bind(component, view, R.layout.cell_linup_row);
  }
}
