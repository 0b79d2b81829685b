/*
 * Holds typed references to the marketplace pager layout under a SwipeRefreshLayout root: a banner
 * pager with its indicator, a tab container, the tabs themselves and a ViewPager2. inflate creates
 * the layout and calls bind. bind looks up five children by ID in a fixed order, takes the
 * swipe-refresh view from the root itself, and builds the binding only when every lookup succeeds.
 * If one is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belneza.R;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * A view binding class for the layout file "fragment_market_place_pager.xml".
 */
public final class FragmentMarketPlacePagerBinding implements ViewBinding {
  /**
   * A reference to the binding root view. All clients should use the public
   * <code>getRoot</code> method to retrieve the binding root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BannerViewPager bvpBanner;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final IndicatorView ivIndicator;

  /**
   * The same object as the private root, so refresh handling can use either swipeRefresh or
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketPlacePagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BannerViewPager bvpBanner, @NonNull ConstraintLayout clTabLayout,
      @NonNull IndicatorView ivIndicator, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // Only bind calls this constructor, so all seven references are already known to be non-null.
    this.rootView = rootView;
    this.bvpBanner = bvpBanner;
    this.clTabLayout = clTabLayout;
    this.ivIndicator = ivIndicator;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlacePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlacePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SwipeRefreshLayout itself. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_market_place_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlacePagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bvpBanner, cl_tab_layout, ivIndicator, tab_layout, view_pager. For
    // example, if the first three resolve and tab_layout does not, the break leaves id equal to
    // R.id.tab_layout and later IDs are never checked.
    missingId: {
      id = R.id.bvpBanner;
      BannerViewPager bvpBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      IndicatorView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // the root view itself is the swipe refresh layout
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both rootView and swipeRefresh receive the same cast root; a root of another type fails
      // the earlier cast with ClassCastException.
      return new FragmentMarketPlacePagerBinding((SwipeRefreshLayout) rootView, bvpBanner,
          clTabLayout, ivIndicator, swipeRefresh, tabLayout, viewPager);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
