/*
 * Declares the typed view holder for the match screen layout: one final field per view with an id,
 * plus the included goals card binding and a bindable Match. A subclass supplies setMatch and the
 * binding logic, while the static inflate and bind methods create an instance from
 * R.layout.fragment_match, either by inflating it or by wrapping an already inflated root view.
 * The constructor only stores the views it is handed, so every field refers to a view inside the
 * same inflated tree. getMatch returns whatever match was last stored through setMatch, or null
 * before then.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belneza.R;
import com.belneza.vo.Match;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrierAway;

  @NonNull
  public final Barrier barrierHome;

  @NonNull
  public final ConstraintLayout clCollapsedToolbar;

  @NonNull
  public final ConstraintLayout clExpandedToolbar;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Its visibility follows the match's upcoming state during binding: VISIBLE when isUpcoming is
   * true, GONE otherwise.
   */
  @NonNull
  public final Group groupBeforeMatchResult;

  @NonNull
  public final Guideline guideLine;

  /**
   * Both team logo views are filled from the home and away team logo URLs each time the match
   * changes; a missing team leaves its URL null.
   */
  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageButton ivGoBack;

  @NonNull
  public final ImageButton ivGoBackExpanded;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Binding of the included goals card layout rather than a plain view; it receives the same Match
   * as this binding and is rebound along with it.
   */
  @NonNull
  public final CellMatchCardGradientBinding layoutMatchGoals;

  @NonNull
  public final LinearLayout llCountDownTimer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTotalEarnedPoints;

  @NonNull
  public final RecyclerView rvAwardedPoints;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCountDownTimer;

  /**
   * Gets the opposite visibility to groupBeforeMatchResult, so it is GONE while the match is
   * upcoming and VISIBLE otherwise.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleExpanded;

  @NonNull
  public final TextView tvTotalEarnedPoints;

  @NonNull
  public final View viewAwayEmptyResult;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewHomeEmptyResult;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Last match handed to setMatch; read by the binding pass and by getMatch, and null until a
   * match is set.
   */
  @Bindable
  protected Match mMatch;

  /**
   * The first three arguments go to ViewDataBinding; the rest are the already located views,
   * stored in the same order as the fields are declared.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppBarLayout appBar, Barrier barrierAway, Barrier barrierHome,
      ConstraintLayout clCollapsedToolbar, ConstraintLayout clExpandedToolbar,
      ConstraintLayout clTabLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, Group groupBeforeMatchResult, Guideline guideLine,
      ImageView ivAwayLogo, ImageButton ivGoBack, ImageButton ivGoBackExpanded,
      ImageView ivHomeLogo, CellMatchCardGradientBinding layoutMatchGoals,
      LinearLayout llCountDownTimer, LinearLayout llMain, LinearLayout llTotalEarnedPoints,
      RecyclerView rvAwardedPoints, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
      MaterialToolbar toolbar, TextView tvCountDownTimer, TextView tvTitle, TextView tvTitleExpanded,
      TextView tvTotalEarnedPoints, View viewAwayEmptyResult, View viewDash,
      View viewHomeEmptyResult, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBar = appBar;
    this.barrierAway = barrierAway;
    this.barrierHome = barrierHome;
    this.clCollapsedToolbar = clCollapsedToolbar;
    this.clExpandedToolbar = clExpandedToolbar;
    this.clTabLayout = clTabLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.groupBeforeMatchResult = groupBeforeMatchResult;
    this.guideLine = guideLine;
    this.ivAwayLogo = ivAwayLogo;
    this.ivGoBack = ivGoBack;
    this.ivGoBackExpanded = ivGoBackExpanded;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutMatchGoals = layoutMatchGoals;
    this.llCountDownTimer = llCountDownTimer;
    this.llMain = llMain;
    this.llTotalEarnedPoints = llTotalEarnedPoints;
    this.rvAwardedPoints = rvAwardedPoints;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCountDownTimer = tvCountDownTimer;
    this.tvTitle = tvTitle;
    this.tvTitleExpanded = tvTitleExpanded;
    this.tvTotalEarnedPoints = tvTotalEarnedPoints;
    this.viewAwayEmptyResult = viewAwayEmptyResult;
    this.viewDash = viewDash;
    this.viewHomeEmptyResult = viewHomeEmptyResult;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the match, marks it dirty and schedules a rebind, so the views are
   * updated later rather than inside this call.
   */
  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  /**
   * Inflates fragment_match under the given parent using the default binding component;
   * attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Central inflate path when a parent is given: the layout id is fixed to R.layout.fragment_match
   * and the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_match instead of inflating a new one,
   * using the default component.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
