/*
 * Typed handle for the native-ad cell, exposing a single TemplateView from the native templates
 * package as tvNativeAdTemplate, with no bindable variables. inflate and bind route to
 * ViewDataBinding with the cell_native_ad_item layout id and a DataBindingComponent.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class CellNativeAdItemBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView tvNativeAdTemplate;

  protected CellNativeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView tvNativeAdTemplate) {
    // The subclass passes the TemplateView cast from slot 1 of its mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNativeAdTemplate = tvNativeAdTemplate;
  }

  @NonNull
  public static CellNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CellNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNativeAdItemBinding>inflateInternal(inflater, R.layout.cell_native_ad_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNativeAdItemBinding>inflateInternal(inflater, R.layout.cell_native_ad_item, null, false, component);
  }

  public static CellNativeAdItemBinding bind(@NonNull View view) {
    // The view must come from cell_native_ad_item, since that layout id is used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static CellNativeAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for this layout id.
    return (CellNativeAdItemBinding)bind(component, view, R.layout.cell_native_ad_item);
  }
}
