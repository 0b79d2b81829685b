/*
 * Declares the typed handle for the match-event cell layout: a spacer view, the event text and a
 * nullable lastPosition flag that a subclass renders. Instances come from inflate or bind, which
 * pass the cell_match_event layout id and a DataBindingComponent to ViewDataBinding.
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

public abstract class CellMatchEventBinding extends ViewDataBinding {
  @NonNull
  public final View spSubPlayer;

  @NonNull
  public final TextView tvEvent;

  /**
   * Written by the subclass's setLastPosition and read back by getLastPosition; may be null.
   */
  @Bindable
  protected Boolean mLastPosition;

  /**
   * The subclass supplies the views already cast from its mapped array; _localFieldCount sizes the
   * table of observed fields.
   */
  protected CellMatchEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spSubPlayer, TextView tvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spSubPlayer = spSubPlayer;
    this.tvEvent = tvEvent;
  }

  /**
   * Implementations store the value, null included, and schedule a rebind.
   */
  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CellMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMatchEventBinding>inflateInternal(inflater, R.layout.cell_match_event, root, attachToRoot, component);
  }

  @NonNull
  public static CellMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMatchEventBinding>inflateInternal(inflater, R.layout.cell_match_event, null, false, component);
  }

  /**
   * The view must come from cell_match_event, since that layout id is passed on to look up the
   * binding.
   */
  public static CellMatchEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static CellMatchEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for this layout id.
    return (CellMatchEventBinding)bind(component, view, R.layout.cell_match_event);
  }
}
