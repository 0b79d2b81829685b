/*
 * Declares typed views and a bindable team for the fragment_teams_pager layout under data binding,
 * leaving setTeam and the binding pass to a concrete subclass. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the result is cast
 * to this type. Overloads without a component argument pass DataBindingUtil's default component.
 * The header section is exposed as a nested binding rather than a plain view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.api.responses.teams.TeamDto;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTeamsPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clCollapsedToolbar;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton ivGoBack;

  @NonNull
  public final ImageButton ivShare;

  /**
   * Nested binding for the included header layout; the subclass forwards the team to it on each
   * binding pass.
   */
  @NonNull
  public final TeamHeaderLayoutBinding layoutTeamHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout teamMainContainer;

  @NonNull
  public final FrameLayout teamPagerContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last value passed to setTeam, null until one is set; getTeam reads it back without triggering
   * a rebind.
   */
  @Bindable
  protected TeamDto mTeam;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks; the views are
   * stored exactly as passed.
   */
  protected FragmentTeamsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clCollapsedToolbar, ConstraintLayout clTabLayout,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageButton ivGoBack, ImageButton ivShare, TeamHeaderLayoutBinding layoutTeamHeader,
      TabLayout tabLayout, LinearLayout teamMainContainer, FrameLayout teamPagerContainer,
      MaterialToolbar toolbar, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clCollapsedToolbar = clCollapsedToolbar;
    this.clTabLayout = clTabLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivGoBack = ivGoBack;
    this.ivShare = ivShare;
    this.layoutTeamHeader = layoutTeamHeader;
    this.tabLayout = tabLayout;
    this.teamMainContainer = teamMainContainer;
    this.teamPagerContainer = teamPagerContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the team, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setTeam(@Nullable TeamDto team);

  @Nullable
  public TeamDto getTeam() {
    return mTeam;
  }

  @NonNull
  public static FragmentTeamsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through to inflateInternal, which does the attaching, unlike
    // bind-only classes that add the view themselves.
    return ViewDataBinding.<FragmentTeamsPagerBinding>inflateInternal(inflater, R.layout.fragment_teams_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach.
    return ViewDataBinding.<FragmentTeamsPagerBinding>inflateInternal(inflater, R.layout.fragment_teams_pager, null, false, component);
  }

  @NonNull
  public static FragmentTeamsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding for the layout id; this cast assumes the view was
    // inflated from fragment_teams_pager.
    return (FragmentTeamsPagerBinding)bind(component, view, R.layout.fragment_teams_pager);
  }
}
