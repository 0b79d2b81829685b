/*
 * Gives typed access to the views of fragment_rate_player: a LinearLayout root holding an AdView,
 * a ConstraintLayout around the tabs, a TabLayout and a ViewPager. Both inflate overloads build
 * the tree and then pass it through bind. bind resolves the children in a fixed order and
 * constructs the binding only when every lookup succeeds. Otherwise it throws, naming the first id
 * that could not be found.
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

public final class FragmentRatePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout clTabLayout;

  /**
   * Refers to the same LinearLayout as rootView, set from the root itself in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRatePlayerBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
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
  public static FragmentRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only shapes
    // layout params; attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatePlayerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left early it still names the view
    // that failed.
    int id;
    missingId: {
      // Each lookup searches below rootView, and any null result breaks to the error path.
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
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

      // All four children were found, so every non-null field promise holds.
      return new FragmentRatePlayerBinding((LinearLayout) rootView, adView, clTabLayout, container,
          tabLayout, viewPager);
    }
    // Turns the numeric id into its resource name; for example, a layout without tab_layout ends
    // here with R.id.tab_layout's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
