/*
 * Declares the typed view fields of the standings screen and the static ways to get an instance;
 * the concrete subclass fills the fields from the inflated layout. Every inflate and bind overload
 * without a component argument forwards to its twin with the default binding component, which then
 * calls ViewDataBinding's inflateInternal or bind with the fragment_normal_stats layout id.
 * layoutHeaderStanding is a nested binding for the included header, not a plain view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;

/**
 * A team's league standings: the title, the standings header and list, or the not-available text.
 */
public abstract class FragmentNormalStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutHeaderStandingBinding layoutHeaderStanding;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view
   * arguments are stored as given, so the subclass must pass them in this order; the two TextViews
   * would compile even if swapped.
   */
  protected FragmentNormalStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStandings, TextView tvNotAvailable, TextView tvTitle, LayoutHeaderStandingBinding layoutHeaderStanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStandings = rvStandings;
    this.tvNotAvailable = tvNotAvailable;
    this.tvTitle = tvTitle;
    this.layoutHeaderStanding = layoutHeaderStanding;
  }

  @NonNull
  public static FragmentNormalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<FragmentNormalStatsBinding>inflateInternal(inflater, R.layout.fragment_normal_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNormalStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent; the caller attaches it.
    return ViewDataBinding.<FragmentNormalStatsBinding>inflateInternal(inflater, R.layout.fragment_normal_stats, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_normal_stats.
   */
  @NonNull
  public static FragmentNormalStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNormalStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for fragment_normal_stats.
    return (FragmentNormalStatsBinding)bind(component, view, R.layout.fragment_normal_stats);
  }
}
