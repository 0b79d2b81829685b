/*
 * Declares the data-binding type for fragment_rankings_list, whose only exposed view is the
 * rvRankings list. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts hand this layout's id to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;

/**
 * Binding for fragment_rankings_list.
 */
public abstract class FragmentRankingsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRankings;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 0.
   */
  protected FragmentRankingsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRankings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRankings = rvRankings;
  }

  @NonNull
  public static FragmentRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingsListBinding>inflateInternal(inflater, R.layout.fragment_rankings_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach are passed, so the root gets no container layout params and the
    // caller adds it to a hierarchy itself.
    return ViewDataBinding.<FragmentRankingsListBinding>inflateInternal(inflater, R.layout.fragment_rankings_list, null, false, component);
  }

  public static FragmentRankingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so it is cast to this type here.
    return (FragmentRankingsListBinding)bind(component, view, R.layout.fragment_rankings_list);
  }
}
