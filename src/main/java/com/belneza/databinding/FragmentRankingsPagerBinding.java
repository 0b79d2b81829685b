/*
 * Holds direct references to the views of fragment_rankings_pager: a LinearLayout root containing
 * an ad banner, an inner llMain layout, a tab strip and a pager. inflate always inflates
 * unattached and then calls bind. bind finds the four views by id in a fixed order and constructs
 * the binding only when all are present. The private constructor leaves bind as the only way to
 * create one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_rankings_pager.
 */
public final class FragmentRankingsPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is separate from llMain, which is a view inside it found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankingsPagerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView, @NonNull LinearLayout llMain, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.llMain = llMain;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it. With
    // the one-argument inflate, parent is null.
    View root = inflater.inflate(R.layout.fragment_rankings_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsPagerBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id names it in the error below.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root's type is not checked until this line: a root that is not a LinearLayout throws
      // ClassCastException even though all four children were found.
      return new FragmentRankingsPagerBinding((LinearLayout) rootView, adView, llMain, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
