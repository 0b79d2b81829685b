/*
 * Holds direct references to the views of the fragment_rankings_leagues_list_pager layout: a
 * LinearLayout root holding an ad banner, a ConstraintLayout container, two title texts, a tab
 * strip and a pager. Both inflate overloads end in bind, which looks up each required view by id
 * and builds the binding only once all six are found; otherwise it throws. The constructor is
 * private, so bind is the only way to get an instance, and every public field of a returned
 * binding is non-null.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_rankings_leagues_list_pager.
 */
public final class FragmentRankingsLeaguesListPagerBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts the passed view to LinearLayout, so a view of any other
   * type fails with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankingsLeaguesListPagerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull ConstraintLayout container, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull TextView tvTitleDate, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsLeaguesListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsLeaguesListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while root stays the
    // layout's own top view, which bind needs as its search root. Attaching is then done by hand,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_rankings_leagues_list_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsLeaguesListPagerBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id names it in the error below.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankingsLeaguesListPagerBinding((LinearLayout) rootView, adView, container, tabLayout, tvTitle, tvTitleDate, viewPager);
    }
    // Reached only through a break. The resource name has the package:type/entry form, for example
    // com.belneza:id/tabLayout when the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
