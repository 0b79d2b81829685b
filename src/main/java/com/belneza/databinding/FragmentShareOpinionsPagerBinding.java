/*
 * Declares the data-binding type for fragment_share_opinions_pager, exposing a tab strip, a
 * not-available text and a pager, plus a bindable match variable. Callers set the match through
 * the abstract setMatch. The concrete subclass implements it and stores the value in mMatch, which
 * getMatch reads back. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to their deprecated versions, which pass the layout id to
 * ViewDataBinding.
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
 * Binding for fragment_share_opinions_pager: the your/overall opinions tabs of a match.
 */
public abstract class FragmentShareOpinionsPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The match the opinions are about.
   */
  @Bindable
  protected com.belneza.vo.Match mMatch;

  /**
   * The subclass has already found the views; this constructor only stores them. mMatch stays null
   * until setMatch is called.
   */
  protected FragmentShareOpinionsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TextView tvNotAvailable,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvNotAvailable = tvNotAvailable;
    this.viewPager = viewPager;
  }

  public abstract void setMatch(@Nullable com.belneza.vo.Match match);

  /**
   * Returns null before any setMatch call, or after setMatch(null).
   */
  @Nullable
  public com.belneza.vo.Match getMatch() {
    return mMatch;
  }

  @NonNull
  public static FragmentShareOpinionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareOpinionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareOpinionsPagerBinding>inflateInternal(inflater, R.layout.fragment_share_opinions_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareOpinionsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareOpinionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // it.
    return ViewDataBinding.<FragmentShareOpinionsPagerBinding>inflateInternal(inflater, R.layout.fragment_share_opinions_pager, null, false, component);
  }

  public static FragmentShareOpinionsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from fragment_share_opinions_pager.
   */
  @Deprecated
  public static FragmentShareOpinionsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareOpinionsPagerBinding)bind(component, view, R.layout.fragment_share_opinions_pager);
  }
}
