/*
 * Declares the data-binding type for fragment_share_picture_pager, exposing a tab strip, a
 * tvNoData text and a pager, along with a bindable match variable. setMatch is left to the
 * concrete subclass, which stores the value in mMatch for getMatch to return. Every inflate and
 * bind overload ends in ViewDataBinding with this layout's id; the overloads without a component
 * supply DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_share_picture_pager: the share/all pictures tabs of a match.
 */
public abstract class FragmentSharePicturePagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The match the pictures are about.
   */
  @Bindable
  protected com.belneza.vo.Match mMatch;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 0.
   */
  protected FragmentSharePicturePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvNoData,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvNoData = tvNoData;
    this.viewPager = viewPager;
  }

  public abstract void setMatch(@Nullable com.belneza.vo.Match match);

  /**
   * Returns null until setMatch has stored a match.
   */
  @Nullable
  public com.belneza.vo.Match getMatch() {
    return mMatch;
  }

  @NonNull
  public static FragmentSharePicturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so when it is true the inflated layout is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharePicturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSharePicturePagerBinding>inflateInternal(inflater, R.layout.fragment_share_picture_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharePicturePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharePicturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // adds it.
    return ViewDataBinding.<FragmentSharePicturePagerBinding>inflateInternal(inflater, R.layout.fragment_share_picture_pager, null, false, component);
  }

  public static FragmentSharePicturePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from fragment_share_picture_pager.
   */
  @Deprecated
  public static FragmentSharePicturePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSharePicturePagerBinding)bind(component, view, R.layout.fragment_share_picture_pager);
  }
}
