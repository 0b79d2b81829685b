/*
 * Declares the views of item_community_chat_layout and one bindable CommunitiesItem, leaving
 * setCommunity to the subclass ItemCommunityChatLayoutBindingImpl. The static inflate and bind
 * overloads all route into ViewDataBinding with this layout's resource id, the shorter forms
 * filling in the default component from DataBindingUtil. Once a community is set, the subclass
 * reads its fields into these views when bindings execute.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.api.responses.community.CommunitiesItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommunityChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView associatedToLogo;

  @NonNull
  public final ConstraintLayout communityItemLayout;

  @NonNull
  public final ShapeableImageView communityLogo;

  @NonNull
  public final MaterialTextView tvCommunity;

  @NonNull
  public final MaterialTextView tvCommunityAssociatedTo;

  @NonNull
  public final MaterialTextView tvNewNotification;

  @NonNull
  public final Guideline vLine;

  /**
   * Written by setCommunity in the subclass and read back by getCommunity; it stays null until a
   * community is set, and the subclass then renders empty views.
   */
  @Bindable
  protected CommunitiesItem mCommunity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemCommunityChatLayoutBindingImpl passes 0.
   */
  protected ItemCommunityChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView associatedToLogo, ConstraintLayout communityItemLayout,
      ShapeableImageView communityLogo, MaterialTextView tvCommunity,
      MaterialTextView tvCommunityAssociatedTo, MaterialTextView tvNewNotification,
      Guideline vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associatedToLogo = associatedToLogo;
    this.communityItemLayout = communityItemLayout;
    this.communityLogo = communityLogo;
    this.tvCommunity = tvCommunity;
    this.tvCommunityAssociatedTo = tvCommunityAssociatedTo;
    this.tvNewNotification = tvNewNotification;
    this.vLine = vLine;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than inside this call.
   */
  public abstract void setCommunity(@Nullable CommunitiesItem community);

  @Nullable
  public CommunitiesItem getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static ItemCommunityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot true adds the inflated item to root; adapters normally pass
    // false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id tells ViewDataBinding which binding type to
    // build for the inflated views.
    return ViewDataBinding.<ItemCommunityChatLayoutBinding>inflateInternal(inflater, R.layout.item_community_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemCommunityChatLayoutBinding>inflateInternal(inflater, R.layout.item_community_chat_layout, null, false, component);
  }

  public static ItemCommunityChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_community_chat_layout; the cast narrows the
    // result of ViewDataBinding's layout-id lookup to this type.
    return (ItemCommunityChatLayoutBinding)bind(component, view, R.layout.item_community_chat_layout);
  }
}
