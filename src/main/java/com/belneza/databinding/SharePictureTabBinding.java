/*
 * Declares the views and the single tabText variable of the share_picture_tab layout, and offers
 * static ways to get an instance. The inflate overloads all end in inflateInternal with
 * R.layout.share_picture_tab, filling in the default component when none is given. The bind
 * overloads wrap a view that was already inflated from that layout. Subclasses keep mTabText and
 * implement setTabText, and getTabText only reads the field back.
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
 * Binding for share_picture_tab: the custom view of a share-picture tab.
 */
public abstract class SharePictureTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabText;

  /**
   * The tab title.
   */
  @Bindable
  protected java.lang.String mTabText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; tvTabText is the
   * view already found in the inflated layout.
   */
  protected SharePictureTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabText = tvTabText;
  }

  public abstract void setTabText(@Nullable java.lang.String tabText);

  @Nullable
  public java.lang.String getTabText() {
    return mTabText;
  }

  @NonNull
  public static SharePictureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePictureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root, but the binding is
    // still for the layout's own root view.
    return ViewDataBinding.<SharePictureTabBinding>inflateInternal(inflater, R.layout.share_picture_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SharePictureTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePictureTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharePictureTabBinding>inflateInternal(inflater, R.layout.share_picture_tab, null, false, component);
  }

  public static SharePictureTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from share_picture_tab.
   */
  @Deprecated
  public static SharePictureTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharePictureTabBinding)bind(component, view, R.layout.share_picture_tab);
  }
}
