/*
 * Holds direct references to the views of fragment_rate_match_goal_pager: a LinearLayout root with
 * an AdView, a tab-bar ConstraintLayout, a TabLayout and a ViewPager. inflate builds the view tree
 * and always passes it through bind. bind looks up each required child by id and constructs the
 * binding only when all of them are found. The first absent child stops the lookup and raises an
 * exception naming that id's resource.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRateMatchGoalPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clTabLayout;

  /**
   * This is the root view itself, not a child, because bind assigns the same object to both
   * rootView and container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRateMatchGoalPagerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clTabLayout, @NonNull LinearLayout container,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.clTabLayout = clTabLayout;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateMatchGoalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateMatchGoalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attaching turned off; attaching
    // happens through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_rate_match_goal_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateMatchGoalPagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the first view that was not
    // found.
    int id;
    missingId: {
      // A null result from the descendant search jumps out of the labeled block to the error path
      // below.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this throws ClassCastException rather than the
      // NullPointerException below.
      LinearLayout container = (LinearLayout) rootView;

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

      return new FragmentRateMatchGoalPagerBinding((LinearLayout) rootView, adView, clTabLayout,
          container, tabLayout, viewPager);
    }
    // Reached only through a break; for example, if view_pager is absent, id still holds
    // R.id.view_pager and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
