/*
 * Declares the data-bound holder for the share opinion tab layout, exposing one text view and a
 * bindable tab text. Every static inflate and bind form ends at R.layout.share_opinion_tab through
 * the ViewDataBinding helpers. The shorter overloads pass DataBindingUtil's default component.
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

public abstract class ShareOpinionTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabText;

  /**
   * Stays null until a value is stored, and getTabText returns it as it is.
   */
  @Bindable
  protected String mTabText;

  protected ShareOpinionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabText = tvTabText;
  }

  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static ShareOpinionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareOpinionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareOpinionTabBinding>inflateInternal(inflater, R.layout.share_opinion_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ShareOpinionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareOpinionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates without a parent and without attaching.
    return ViewDataBinding.<ShareOpinionTabBinding>inflateInternal(inflater, R.layout.share_opinion_tab, null, false, component);
  }

  public static ShareOpinionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareOpinionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the share opinion tab layout, because
    // bind looks up the binding by that layout id.
    return (ShareOpinionTabBinding)bind(component, view, R.layout.share_opinion_tab);
  }
}
