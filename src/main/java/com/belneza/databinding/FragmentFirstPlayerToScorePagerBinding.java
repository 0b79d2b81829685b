/*
 * Binds the fragment_first_player_to_score_pager layout, holding a save button, two nested
 * ConstraintLayouts, a Group, a draw image and title, a TabLayout and a ViewPager. Callers inflate
 * through either inflate overload, or pass an existing view to bind. bind performs eight lookups
 * under the root in declaration order and builds the binding only if every one succeeds. The first
 * view not found stops the sequence and is reported by resource name in a NullPointerException.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFirstPlayerToScorePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clPlayerLabels;

  @NonNull
  public final ConstraintLayout clTabLayout;

  /**
   * Group whose visibility change applies to all views it references at once.
   */
  @NonNull
  public final Group gpData;

  @NonNull
  public final ImageView ivDraw;

  /**
   * The TabLayout and ViewPager are only looked up here; nothing in this class links them to each
   * other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDrawTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFirstPlayerToScorePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clPlayerLabels,
      @NonNull ConstraintLayout clTabLayout, @NonNull Group gpData, @NonNull ImageView ivDraw,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDrawTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clPlayerLabels = clPlayerLabels;
    this.clTabLayout = clTabLayout;
    this.gpData = gpData;
    this.ivDraw = ivDraw;
    this.tabLayout = tabLayout;
    this.tvDrawTitle = tvDrawTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstPlayerToScorePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPlayerToScorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind always runs on the detached inflated root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_player_to_score_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPlayerToScorePagerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // The eight lookups share one exit. For example, if btn_save through ivDraw are found but
    // tab_layout is missing, control jumps straight to the throw with id equal to R.id.tab_layout,
    // and tvDrawTitle and view_pager are never looked up.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_player_labels;
      ConstraintLayout clPlayerLabels = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerLabels == null) {
        break missingId;
      }

      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.gp_data;
      Group gpData = ViewBindings.findChildViewById(rootView, id);
      if (gpData == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDrawTitle;
      TextView tvDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight views exist at this point; the root is cast to ConstraintLayout and fails with
      // ClassCastException if the layout uses another root type.
      return new FragmentFirstPlayerToScorePagerBinding((ConstraintLayout) rootView, btnSave,
          clPlayerLabels, clTabLayout, gpData, ivDraw, tabLayout, tvDrawTitle, viewPager);
    }
    // Resolves the failed id to its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
