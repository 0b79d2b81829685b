/*
 * Declares the data-binding class for the fragment_profile_pager layout: public final fields for
 * its views and its included guest-user binding, plus one bindable user-profile variable. The
 * class is abstract; a subclass supplies setUserProfile and the work of copying the profile into
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in the base class's bind. In both cases, the object returned is the
 * subclass instance that data binding creates for the layout, cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.api.responses.UserProfileResponse;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProfilePagerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialButton btnFindFriends;

  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout frameTabLayout;

  @NonNull
  public final ImageView ivBulletPoint;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivUser;

  /**
   * Current value of the bindable userProfile variable. getUserProfile reads it, the subclass's
   * setUserProfile writes it, and it is null until something assigns it.
   */
  @Bindable
  protected UserProfileResponse.UserProfileResponseData mUserProfile;

  /**
   * A nested binding for an included layout rather than a View. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutGuestUserBinding layoutGuestUser;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvProfileCardFollowers;

  @NonNull
  public final TextView tvProfileCardFollowing;

  @NonNull
  public final TextView tvProfileCardName;

  @NonNull
  public final TextView tvProfileCardPoints;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable local
   * fields the binding tracks. The subclass passes 1.
   */
  protected FragmentProfilePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, MaterialButton btnEditProfile, MaterialButton btnFindFriends,
      MaterialButton btnFollowUnFollow, ConstraintLayout clProfile,
      ConstraintLayout frameTabLayout, ImageView ivBulletPoint, ImageView ivCountryFlag,
      ImageView ivUser, LayoutGuestUserBinding layoutGuestUser, SwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout, TextView tvProfileCardFollowers, TextView tvProfileCardFollowing,
      TextView tvProfileCardName, TextView tvProfileCardPoints, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnEditProfile = btnEditProfile;
    this.btnFindFriends = btnFindFriends;
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.clProfile = clProfile;
    this.frameTabLayout = frameTabLayout;
    this.ivBulletPoint = ivBulletPoint;
    this.ivCountryFlag = ivCountryFlag;
    this.ivUser = ivUser;
    this.layoutGuestUser = layoutGuestUser;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvProfileCardFollowers = tvProfileCardFollowers;
    this.tvProfileCardFollowing = tvProfileCardFollowing;
    this.tvProfileCardName = tvProfileCardName;
    this.tvProfileCardPoints = tvProfileCardPoints;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the profile and schedule a rebind rather than touching views at once.
   * Null is accepted.
   */
  public abstract void setUserProfile(@Nullable UserProfileResponse.UserProfileResponseData userProfile);

  @Nullable
  public UserProfileResponse.UserProfileResponseData getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. The deprecated overload below
    // takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentProfilePagerBinding>inflateInternal(inflater, R.layout.fragment_profile_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentProfilePagerBinding>inflateInternal(inflater, R.layout.fragment_profile_pager, null, false, component);
  }

  public static FragmentProfilePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the layout id to a binding for an already inflated view. The cast assumes
    // that binding is a FragmentProfilePagerBinding.
    return (FragmentProfilePagerBinding)bind(component, view, R.layout.fragment_profile_pager);
  }
}
