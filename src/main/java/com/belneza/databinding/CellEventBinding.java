/*
 * Declares the abstract data-binding type for cell_event, exposing the event text view, the
 * separator view and a nullable lastItem flag. Callers get a concrete binding only through the
 * static inflate and bind factories. These resolve R.layout.cell_event through ViewDataBinding and
 * use DataBindingUtil's default component when none is given.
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
 * Binding for cell_event: one match event to pick as a post topic, with a separator below it.
 */
public abstract class CellEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final View spEvent;

  /**
   * True hides the separator under the row.
   */
  @Bindable
  protected java.lang.Boolean mLastItem;

  /**
   * Both views arrive already found by id from the concrete class's mapping; the base constructor
   * receives the observed-field count.
   */
  protected CellEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEvent,
      View spEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEvent = tvEvent;
    this.spEvent = spEvent;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule the separator visibility
   * update.
   */
  public abstract void setLastItem(@Nullable java.lang.Boolean lastItem);

  @Nullable
  public java.lang.Boolean getLastItem() {
    // Null until a setter runs; the concrete binding treats null as false when it sets the
    // separator's visibility.
    return mLastItem;
  }

  @NonNull
  public static CellEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to construct for the inflated
    // view.
    return ViewDataBinding.<CellEventBinding>inflateInternal(inflater, R.layout.cell_event, root, attachToRoot, component);
  }

  @NonNull
  public static CellEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach flag false leave the row detached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<CellEventBinding>inflateInternal(inflater, R.layout.cell_event, null, false, component);
  }

  public static CellEventBinding bind(@NonNull View view) {
    // Uses the default component and goes through the same layout-id check as the two-argument
    // form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_event.
   */
  @Deprecated
  public static CellEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEventBinding)bind(component, view, R.layout.cell_event);
  }
}
