/*
 * Binds the squad-creation layout, whose ConstraintLayout root holds an AdView, an inner
 * ConstraintLayout, a Guideline, a MaterialButton, a TabLayout, two TextViews and a ViewPager.
 * inflate loads R.layout.fragment_create_squad and hands the root to bind. bind checks each id in
 * turn and throws at the first one that is missing, so a finished binding holds only non-null
 * references, with clRoot and rootView being the same view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * マイスクワッド作成画面のレイアウトを関連付けるクラス
 */
public final class FragmentCreateSquadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Refers to the same object as rootView; bind assigns both from the single view it receives.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton mbtnEditSquadName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFormation;

  @NonNull
  public final TextView tvSquadName;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCreateSquadBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTabLayout,
      @NonNull Guideline guideline, @NonNull MaterialButton mbtnEditSquadName,
      @NonNull TabLayout tabLayout, @NonNull TextView tvFormation, @NonNull TextView tvSquadName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.clRoot = clRoot;
    this.clTabLayout = clTabLayout;
    this.guideline = guideline;
    this.mbtnEditSquadName = mbtnEditSquadName;
    this.tabLayout = tabLayout;
    this.tvFormation = tvFormation;
    this.tvSquadName = tvSquadName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // with addView, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSquadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the id of the failed lookup, which the code after the block uses to
    // name the missing view.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. Because this runs after the adView lookup,
      // a root of the wrong type raises a ClassCastException only if adView was found, and it does
      // so before any later id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clTabLayout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mbtnEditSquadName;
      MaterialButton mbtnEditSquadName = ViewBindings.findChildViewById(rootView, id);
      if (mbtnEditSquadName == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFormation;
      TextView tvFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvFormation == null) {
        break missingId;
      }

      id = R.id.tvSquadName;
      TextView tvSquadName = ViewBindings.findChildViewById(rootView, id);
      if (tvSquadName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast applies to the same object as the clRoot cast above, so the two references are
      // identical.
      return new FragmentCreateSquadBinding((ConstraintLayout) rootView, adView, clRoot,
          clTabLayout, guideline, mbtnEditSquadName, tabLayout, tvFormation, tvSquadName, viewPager);
    }
    // Reports the first missing view by its resource name, for example a name ending in
    // id/viewPager, and throws a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
