/*
 * Declares the abstract data-binding class for the about-us cell layout: two text views plus a
 * bindable AboutUs value that subclasses set through setAboutUs. Every inflate and bind overload
 * ends in the ViewDataBinding helpers, keyed by the cell_about_us layout id. The overloads without
 * a component argument pass the default component from DataBindingUtil.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.AboutUs;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class CellAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Never assigned in this class; getAboutUs returns whatever a subclass stored, or null before
   * that.
   */
  @Bindable
  protected AboutUs mAboutUs;

  protected CellAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setAboutUs(@Nullable AboutUs aboutUs);

  @Nullable
  public AboutUs getAboutUs() {
    return mAboutUs;
  }

  @NonNull
  public static CellAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cell_about_us and returns its binding typed as this class.
    return ViewDataBinding.<CellAboutUsBinding>inflateInternal(inflater, R.layout.cell_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static CellAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no root and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<CellAboutUsBinding>inflateInternal(inflater, R.layout.cell_about_us, null, false, component);
  }

  @NonNull
  public static CellAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id, and its result is cast to this class.
    return (CellAboutUsBinding)bind(component, view, R.layout.cell_about_us);
  }
}
