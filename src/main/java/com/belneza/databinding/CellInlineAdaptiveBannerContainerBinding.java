/*
 * Declares the typed holder for the cell_inline_adaptive_banner_container layout, whose root is a
 * single FrameLayout exposed as adViewContainer. It also provides factories that inflate that
 * layout or wrap an existing view, each overload without a component argument filling in the
 * default component.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellInlineAdaptiveBannerContainerBinding extends ViewDataBinding {
  /**
   * The FrameLayout is taken from slot 0, the layout's root, so this field and getRoot() refer to
   * the same view.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Takes the root FrameLayout already located by the subclass, along with the count of observed
   * fields for the base class.
   */
  protected CellInlineAdaptiveBannerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
  }

  @NonNull
  public static CellInlineAdaptiveBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellInlineAdaptiveBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_inline_adaptive_banner_container; with attachToRoot true, the root is
    // added to root.
    return ViewDataBinding.<CellInlineAdaptiveBannerContainerBinding>inflateInternal(inflater, R.layout.cell_inline_adaptive_banner_container, root, attachToRoot, component);
  }

  @NonNull
  public static CellInlineAdaptiveBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellInlineAdaptiveBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root without a parent's layout params.
    return ViewDataBinding.<CellInlineAdaptiveBannerContainerBinding>inflateInternal(inflater, R.layout.cell_inline_adaptive_banner_container, null, false, component);
  }

  public static CellInlineAdaptiveBannerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellInlineAdaptiveBannerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CellInlineAdaptiveBannerContainerBinding)bind(component, view, R.layout.cell_inline_adaptive_banner_container);
  }
}
