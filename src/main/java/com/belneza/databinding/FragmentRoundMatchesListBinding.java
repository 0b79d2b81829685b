/*
 * Declares the abstract data-binding base for the round-matches list layout, exposing the ad view,
 * the matches RecyclerView and the swipe-refresh root as final fields. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_round_matches_list. The overloads
 * without a component pass DataBindingUtil's default component. A subclass supplies the views
 * through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentRoundMatchesListBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses pass in views already found in the layout; the base stores them as they are and
   * passes the local field count up.
   */
  protected FragmentRoundMatchesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, RecyclerView rvMatches,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.rvMatches = rvMatches;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRoundMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRoundMatchesListBinding>inflateInternal(inflater, R.layout.fragment_round_matches_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoundMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentRoundMatchesListBinding>inflateInternal(inflater, R.layout.fragment_round_matches_list, null, false, component);
  }

  @NonNull
  public static FragmentRoundMatchesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoundMatchesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind lookup is keyed by this layout id, and its result is cast to
    // this type.
    return (FragmentRoundMatchesListBinding)bind(component, view, R.layout.fragment_round_matches_list);
  }
}
