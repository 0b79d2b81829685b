/*
 * Inflates the all-matches pager layout and gathers a today button, previous-week and next-week
 * labels, a month-and-year label, a tab bar and a view pager, all inside a ConstraintLayout root.
 * bind performs six ID lookups and builds the holder only if all of them succeed. The first
 * failure throws a NullPointerException carrying the missing view's resource name.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.material.tabs.TabLayout;
import com.smb.glowbutton.GlowButton;

public final class FragmentAllMatchesPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it from the root rather than by
   * ID.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * If the view with this ID has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GlowButton mbToday;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCurrentMonthYear;

  @NonNull
  public final TextView tvNextWeek;

  @NonNull
  public final TextView tvPreviousWeek;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAllMatchesPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull GlowButton mbToday, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCurrentMonthYear, @NonNull TextView tvNextWeek,
      @NonNull TextView tvPreviousWeek, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.mbToday = mbToday;
    this.tabLayout = tabLayout;
    this.tvCurrentMonthYear = tvCurrentMonthYear;
    this.tvNextWeek = tvNextWeek;
    this.tvPreviousWeek = tvPreviousWeek;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMatchesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMatchesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; it is attached only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_matches_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMatchesPagerBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child lookup runs.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    // The order matters only for error reporting: when several children are absent, the first one
    // in this sequence is the one named.
    missingId: {
      id = R.id.mbToday;
      GlowButton mbToday = ViewBindings.findChildViewById(rootView, id);
      if (mbToday == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthYear;
      TextView tvCurrentMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthYear == null) {
        break missingId;
      }

      id = R.id.tvNextWeek;
      TextView tvNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeek == null) {
        break missingId;
      }

      id = R.id.tvPreviousWeek;
      TextView tvPreviousWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWeek == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and clMain are passed as the same object, so getRoot and clMain return one view.
      return new FragmentAllMatchesPagerBinding((ConstraintLayout) rootView, clMain, mbToday,
          tabLayout, tvCurrentMonthYear, tvNextWeek, tvPreviousWeek, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
