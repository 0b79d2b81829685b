/*
 * Holds typed references to the views of fragment_profile_settings: a ScrollView root, a
 * LinearLayout, eight plain spacer-like views sp0 to sp7, several text rows and one
 * MaterialButton. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and hand the root to bind. bind looks up each required id in a fixed order and
 * builds the binding only when every view is found. Otherwise it throws a NullPointerException
 * naming the first id that is missing.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final View sp0;

  @NonNull
  public final View sp1;

  @NonNull
  public final View sp2;

  @NonNull
  public final View sp3;

  @NonNull
  public final View sp4;

  @NonNull
  public final View sp5;

  @NonNull
  public final View sp6;

  @NonNull
  public final View sp7;

  @NonNull
  public final TextView tvAccountSettings;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvGameRules;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final MaterialButton tvLogout;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvReviewOurApp;

  @NonNull
  public final TextView tvStatistics;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked non-null.
   */
  private FragmentProfileSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout relativeLayout, @NonNull View sp0, @NonNull View sp1,
      @NonNull View sp2, @NonNull View sp3, @NonNull View sp4, @NonNull View sp5,
      @NonNull View sp6, @NonNull View sp7, @NonNull TextView tvAccountSettings,
      @NonNull TextView tvFollowUs, @NonNull TextView tvGameRules, @NonNull TextView tvLanguage,
      @NonNull TextView tvLearnMore, @NonNull TextView tvLogin, @NonNull MaterialButton tvLogout,
      @NonNull TextView tvRemoveAds, @NonNull TextView tvReviewOurApp,
      @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.sp0 = sp0;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.sp4 = sp4;
    this.sp5 = sp5;
    this.sp6 = sp6;
    this.sp7 = sp7;
    this.tvAccountSettings = tvAccountSettings;
    this.tvFollowUs = tvFollowUs;
    this.tvGameRules = tvGameRules;
    this.tvLanguage = tvLanguage;
    this.tvLearnMore = tvLearnMore;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvRemoveAds = tvRemoveAds;
    this.tvReviewOurApp = tvReviewOurApp;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the inflated root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and then added by hand, so the returned root
    // is the inflated view itself. The parent still shapes the root's layout params. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break the error message names the view that was
    // missing.
    int id;
    // This is a labeled block: any break skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.relativeLayout;
      // Each lookup searches below rootView and returns null when no view has the id.
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sp_0;
      View sp0 = ViewBindings.findChildViewById(rootView, id);
      if (sp0 == null) {
        break missingId;
      }

      id = R.id.sp_1;
      View sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp_2;
      View sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.sp_3;
      View sp3 = ViewBindings.findChildViewById(rootView, id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.sp_4;
      View sp4 = ViewBindings.findChildViewById(rootView, id);
      if (sp4 == null) {
        break missingId;
      }

      id = R.id.sp_5;
      View sp5 = ViewBindings.findChildViewById(rootView, id);
      if (sp5 == null) {
        break missingId;
      }

      id = R.id.sp_6;
      View sp6 = ViewBindings.findChildViewById(rootView, id);
      if (sp6 == null) {
        break missingId;
      }

      id = R.id.sp_7;
      View sp7 = ViewBindings.findChildViewById(rootView, id);
      if (sp7 == null) {
        break missingId;
      }

      id = R.id.tv_account_settings;
      TextView tvAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSettings == null) {
        break missingId;
      }

      id = R.id.tv_follow_us;
      TextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tv_game_rules;
      TextView tvGameRules = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRules == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      // Despite its tv prefix, this view is typed as MaterialButton. A view with this id of
      // another class would fail on assignment with a ClassCastException.
      MaterialButton tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_review_our_app;
      TextView tvReviewOurApp = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewOurApp == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ScrollView. Passing any other view type to
      // bind throws a ClassCastException here.
      return new FragmentProfileSettingsBinding((ScrollView) rootView, relativeLayout, sp0, sp1,
          sp2, sp3, sp4, sp5, sp6, sp7, tvAccountSettings, tvFollowUs, tvGameRules, tvLanguage,
          tvLearnMore, tvLogin, tvLogout, tvRemoveAds, tvReviewOurApp, tvStatistics);
    }
    // getResourceName returns the full package:type/entry name of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
