/*
 * Exposes four views of the cell_market_place_brand layout (logo, name container, brand name and
 * discount text) as public final fields and declares no bindable variables, so callers set their
 * content directly. The static inflate overloads inflate R.layout.cell_market_place_brand through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellMarketPlaceBrandBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Typed as an ImageView, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvLogo;

  /**
   * Fields are assigned in parameter order, so a subclass must pass clName, tvBrandName,
   * tvDiscount and tvLogo in this sequence.
   */
  protected CellMarketPlaceBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clName, TextView tvBrandName, TextView tvDiscount, ImageView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvLogo = tvLogo;
  }

  /**
   * With attachToRoot true the cell is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellMarketPlaceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMarketPlaceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellMarketPlaceBrandBinding>inflateInternal(inflater, R.layout.cell_market_place_brand, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds getRoot() to a container.
   */
  @NonNull
  public static CellMarketPlaceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMarketPlaceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMarketPlaceBrandBinding>inflateInternal(inflater, R.layout.cell_market_place_brand, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_market_place_brand layout, or the cast in the
   * next overload fails.
   */
  public static CellMarketPlaceBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMarketPlaceBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMarketPlaceBrandBinding)bind(component, view, R.layout.cell_market_place_brand);
  }
}
