/*
 * Typed handle for the news header cell, exposing its image, date text and title text with no
 * bindable variables. inflate and bind route to ViewDataBinding with the cell_news_header layout
 * id and a DataBindingComponent.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * The three view fields are final and non-null, set once by the constructor.
 */
public abstract class CellNewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  protected CellNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDate, TextView tvTitle) {
    // The argument order must match the subclass's call, which passes views cast from the mapped
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellNewsHeaderBinding>inflateInternal(inflater, R.layout.cell_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellNewsHeaderBinding>inflateInternal(inflater, R.layout.cell_news_header, null, false, component);
  }

  public static CellNewsHeaderBinding bind(@NonNull View view) {
    // The view must come from cell_news_header, since that layout id is used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static CellNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for this layout id.
    return (CellNewsHeaderBinding)bind(component, view, R.layout.cell_news_header);
  }
}
