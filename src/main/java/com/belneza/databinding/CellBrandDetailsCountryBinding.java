/*
 * Abstract data binding for the country flag cell, which exposes its ImageView. The plain inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take a component. Those overloads hand the layout id to the runtime, which builds the concrete
 * binding.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * One country flag of a brand's offer.
 */
public abstract class CellBrandDetailsCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountryFlag;

  protected CellBrandDetailsCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCountryFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryFlag = ivCountryFlag;
  }

  @NonNull
  public static CellBrandDetailsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the one set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBrandDetailsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBrandDetailsCountryBinding>inflateInternal(inflater, R.layout.cell_brand_details_country, root, attachToRoot, component);
  }

  @NonNull
  public static CellBrandDetailsCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBrandDetailsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent and is not attached, so the layout params of the XML root are
    // dropped.
    return ViewDataBinding.<CellBrandDetailsCountryBinding>inflateInternal(inflater, R.layout.cell_brand_details_country, null, false, component);
  }

  /**
   * The view passed in must be the root of cell_brand_details_country.
   */
  @NonNull
  public static CellBrandDetailsCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBrandDetailsCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for this layout id through the mapper; the cast narrows its
    // ViewDataBinding result.
    return (CellBrandDetailsCountryBinding)bind(component, view, R.layout.cell_brand_details_country);
  }
}
