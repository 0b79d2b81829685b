/*
 * Binds fragment_trivia_pager, whose ConstraintLayout root holds an AdView inside a FrameLayout, a
 * TabLayout in its own ConstraintLayout and a ViewPager. bind resolves five child ids in a fixed
 * order, stopping at the first absent one, and reuses the root as clMain. Once construction
 * succeeds every field is non-null.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTriviaPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTriviaPagerBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTabLayout,
      @NonNull FrameLayout flAd, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.clMain = clMain;
    this.clTabLayout = clTabLayout;
    this.flAd = flAd;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards so bind sees the layout root itself;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_trivia_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // clMain needs no lookup because it is the root, so clMain and getRoot() return the same
      // view.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Ids are checked in this order, so the error names the first missing one; e.g. with adView
      // present but cl_tab_layout absent, id holds R.id.cl_tab_layout at the break and the message
      // names it.
      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is passed twice, as rootView and
      // clMain.
      return new FragmentTriviaPagerBinding((ConstraintLayout) rootView, adView, clMain,
          clTabLayout, flAd, tabLayout, viewPager);
    }
    // Each break leaves id set to the view that failed, and getResourceName turns it into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
