/*
 * Exposes the views of community_header_layout as public final fields, together with one bindable
 * value, mCommunity, a CommunitiesItem that a subclass turns into view content. Callers get an
 * instance by inflating the layout or by binding a view that already exists; the overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, and all of them
 * target the same layout resource. After creation the caller supplies the community through the
 * abstract setCommunity, and getCommunity returns whatever is stored in the field.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.api.responses.community.CommunitiesItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommunityHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final MaterialTextView communityName;

  @NonNull
  public final ShapeableImageView countryLogo;

  @NonNull
  public final MaterialTextView countryName;

  @NonNull
  public final MaterialTextView followerCount;

  @NonNull
  public final ShapeableImageView ivCommunityLogo;

  @NonNull
  public final LinearLayout ivLeagueLogoLayout;

  @NonNull
  public final ShapeableImageView ivShare;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final ShapeableImageView notificationActive;

  @NonNull
  public final Guideline vGuide;

  @Bindable
  protected CommunitiesItem mCommunity;

  /**
   * The twelve views arrive already cast by the subclass and are stored in declared order, while
   * the local field count goes straight to ViewDataBinding.
   */
  protected CommunityHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, MaterialButton btnFollowUnFollow,
      MaterialTextView communityName, ShapeableImageView countryLogo, MaterialTextView countryName,
      MaterialTextView followerCount, ShapeableImageView ivCommunityLogo,
      LinearLayout ivLeagueLogoLayout, ShapeableImageView ivShare, LinearLayout logoLayout,
      ShapeableImageView notificationActive, Guideline vGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.communityName = communityName;
    this.countryLogo = countryLogo;
    this.countryName = countryName;
    this.followerCount = followerCount;
    this.ivCommunityLogo = ivCommunityLogo;
    this.ivLeagueLogoLayout = ivLeagueLogoLayout;
    this.ivShare = ivShare;
    this.logoLayout = logoLayout;
    this.notificationActive = notificationActive;
    this.vGuide = vGuide;
  }

  /**
   * Left abstract so the implementation can mark its state dirty and schedule a rebind whenever
   * the value changes.
   */
  public abstract void setCommunity(@Nullable CommunitiesItem community);

  @Nullable
  public CommunitiesItem getCommunity() {
    // Returns the stored reference without rebinding, so a change that has not been executed yet
    // may not be on screen.
    return mCommunity;
  }

  @NonNull
  public static CommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityHeaderLayoutBinding>inflateInternal(inflater, R.layout.community_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<CommunityHeaderLayoutBinding>inflateInternal(inflater, R.layout.community_header_layout, null, false, component);
  }

  public static CommunityHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from community_header_layout.
    return (CommunityHeaderLayoutBinding)bind(component, view, R.layout.community_header_layout);
  }
}
