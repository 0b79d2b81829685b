/*
 * Declares the abstract data-binding type for cell_event_your_opnion, giving access to the event
 * text view, its separator and a nullable lastItem flag. The static inflate overloads and bind
 * overloads all end in ViewDataBinding calls keyed by R.layout.cell_event_your_opnion. Those calls
 * select the concrete binding, and the overloads without a component supply DataBindingUtil's
 * default one.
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
 * Binding for cell_event_your_opnion: one match event in the opinion/picture event spinner.
 */
public abstract class CellEventYourOpnionBinding extends ViewDataBinding {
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
   * Receives views that the concrete class has already located by id; the field count goes
   * unchanged to ViewDataBinding.
   */
  protected CellEventYourOpnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEvent,
      View spEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEvent = tvEvent;
    this.spEvent = spEvent;
  }

  /**
   * Left abstract so the implementing class can mark the value dirty and update the separator's
   * visibility.
   */
  public abstract void setLastItem(@Nullable java.lang.Boolean lastItem);

  @Nullable
  public java.lang.Boolean getLastItem() {
    // Gives back whatever the last setter stored, null if none; it is not derived from the views.
    return mLastItem;
  }

  @NonNull
  public static CellEventYourOpnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEventYourOpnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id so the returned binding always matches cell_event_your_opnion's
    // view tree.
    return ViewDataBinding.<CellEventYourOpnionBinding>inflateInternal(inflater, R.layout.cell_event_your_opnion, root, attachToRoot, component);
  }

  @NonNull
  public static CellEventYourOpnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellEventYourOpnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent no layout params come from a container and nothing is attached; the caller
    // places the row.
    return ViewDataBinding.<CellEventYourOpnionBinding>inflateInternal(inflater, R.layout.cell_event_your_opnion, null, false, component);
  }

  public static CellEventYourOpnionBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_event_your_opnion.
   */
  @Deprecated
  public static CellEventYourOpnionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellEventYourOpnionBinding)bind(component, view, R.layout.cell_event_your_opnion);
  }
}
