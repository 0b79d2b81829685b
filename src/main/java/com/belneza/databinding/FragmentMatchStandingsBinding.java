/*
 * Declares the typed view fields for the fragment_match_standings data-binding layout and the
 * static entry points that create it. Every inflate and bind overload ends in ViewDataBinding,
 * passing this layout's resource id and a binding component; that component is the default one
 * unless the caller gives another. The result is cast to this abstract type. The class holds no
 * bindable variables of its own.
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
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.utils.ScalableTabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMatchStandingsBinding extends ViewDataBinding {
  /**
   * The header is an included layout, held as its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutHeaderStandingBinding layoutHeaderStanding;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final ScalableTabLayout tabLayout;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and is the number of observable fields
   * the concrete binding tracks.
   */
  protected FragmentMatchStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderStandingBinding layoutHeaderStanding, RecyclerView rvStandings,
      ScalableTabLayout tabLayout, TextView tvNotAvailable, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderStanding = layoutHeaderStanding;
    this.rvStandings = rvStandings;
    this.tabLayout = tabLayout;
    this.tvNotAvailable = tvNotAvailable;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMatchStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchStandingsBinding>inflateInternal(inflater, R.layout.fragment_match_standings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMatchStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is off, so the root is returned detached.
    return ViewDataBinding.<FragmentMatchStandingsBinding>inflateInternal(inflater, R.layout.fragment_match_standings, null, false, component);
  }

  public static FragmentMatchStandingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchStandingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; bind resolves the binding by this layout id, and
    // the cast assumes the result extends this class.
    return (FragmentMatchStandingsBinding)bind(component, view, R.layout.fragment_match_standings);
  }
}
