/*
 * Exposes the views of fragment_recommend_sub_pager (an AdView, two ConstraintLayouts, a TabLayout
 * and a ViewPager) and holds a nullable Match for data binding. A concrete subclass resolves those
 * views, passes them to the protected constructor and implements setMatch. The inflate overloads
 * without a component fill in DataBindingUtil's default component and all end in inflateInternal
 * with this layout. bind reuses an already inflated view, which must come from the same layout for
 * the cast to hold.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.vo.Match;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecommendSubPagerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clTabLayout;

  /**
   * Typed as a ConstraintLayout; which view fills it is decided by the subclass that calls the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written through the subclass's setMatch and read back unchanged by getMatch; it is null until
   * a match is set.
   */
  @Bindable
  protected Match mMatch;

  /**
   * Stores the views as given, so the subclass must pass them in this parameter order.
   */
  protected FragmentRecommendSubPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, ConstraintLayout clTabLayout, ConstraintLayout container,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.clTabLayout = clTabLayout;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  @NonNull
  public static FragmentRecommendSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps root and attachToRoot, so the inflated view takes
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSubPagerBinding>inflateInternal(inflater, R.layout.fragment_recommend_sub_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendSubPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSubPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSubPagerBinding>inflateInternal(inflater, R.layout.fragment_recommend_sub_pager, null, false, component);
  }

  @NonNull
  public static FragmentRecommendSubPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSubPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here making the data-binding machinery build this
    // class's subclass for the view.
    return (FragmentRecommendSubPagerBinding)bind(component, view, R.layout.fragment_recommend_sub_pager);
  }
}
