/*
 * Declares the title view of the round white tab layout and the static entry points that create or
 * attach its binding. Every inflate overload ends in inflateInternal with custome_round_white_tab.
 * Both bind overloads cast the binding found for an existing view. The overloads without a
 * component pass DataBindingUtil's default one, and the concrete subclass supplies tvTitle through
 * the protected constructor.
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
 * The round white tab view of the pager screens; the title is set by the caller.
 */
public abstract class CustomeRoundWhiteTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected CustomeRoundWhiteTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here; the field is final and keeps the same TextView for the binding's whole life.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomeRoundWhiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomeRoundWhiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomeRoundWhiteTabBinding>inflateInternal(inflater, R.layout.custome_round_white_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeRoundWhiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomeRoundWhiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<CustomeRoundWhiteTabBinding>inflateInternal(inflater, R.layout.custome_round_white_tab, null, false, component);
  }

  /**
   * The view passed in must be the root of custome_round_white_tab.
   */
  @NonNull
  public static CustomeRoundWhiteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomeRoundWhiteTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (CustomeRoundWhiteTabBinding)bind(component, view, R.layout.custome_round_white_tab);
  }
}
