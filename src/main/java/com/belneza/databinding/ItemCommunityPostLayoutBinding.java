/*
 * Holds typed references to the named views of the community post item layout and the post they
 * show. It also offers static factories that either inflate that layout or wrap a view that was
 * already inflated. A concrete subclass supplies setPost and the pass that copies post fields onto
 * the views. Callers get an instance from inflate or bind, call setPost, and use the public view
 * fields to attach listeners or adapters.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.api.responses.community.PostsItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommunityPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final LinearLayout goldUserLayout;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivUserProfilePhoto;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final RecyclerView rcTags;

  @NonNull
  public final MaterialTextView tvCommentsCount;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final MaterialTextView tvLikesCount;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final MaterialTextView tvSharesCount;

  @NonNull
  public final TextView tvShowMoreLess;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last post passed to setPost, returned by getPost and read by the subclass when it refreshes
   * the views; null until a post is set.
   */
  @Bindable
  protected PostsItem mPost;

  /**
   * Receives views already located in the inflated hierarchy and stores them as final fields;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemCommunityPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollowUnFollow, LinearLayout goldUserLayout, ImageView ivComments,
      ImageView ivLike, ImageView ivPicture, ImageView ivShare,
      ShapeableImageView ivUserProfilePhoto, LinearLayout llOpinion, RecyclerView rcTags,
      MaterialTextView tvCommentsCount, TextView tvCreatedAt, MaterialTextView tvLikesCount,
      TextView tvOpinion, MaterialTextView tvSharesCount, TextView tvShowMoreLess,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.goldUserLayout = goldUserLayout;
    this.ivComments = ivComments;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
    this.llOpinion = llOpinion;
    this.rcTags = rcTags;
    this.tvCommentsCount = tvCommentsCount;
    this.tvCreatedAt = tvCreatedAt;
    this.tvLikesCount = tvLikesCount;
    this.tvOpinion = tvOpinion;
    this.tvSharesCount = tvSharesCount;
    this.tvShowMoreLess = tvShowMoreLess;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the post and schedule a refresh of the bound views; null is accepted and
   * leaves the post-driven views empty or hidden.
   */
  public abstract void setPost(@Nullable PostsItem post);

  @Nullable
  public PostsItem getPost() {
    return mPost;
  }

  /**
   * Inflates the item layout with the default binding component; root supplies layout parameters
   * and, when attachToRoot is true, becomes the parent of the new view.
   */
  @NonNull
  public static ItemCommunityPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPostLayoutBinding>inflateInternal(inflater, R.layout.item_community_post_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemCommunityPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityPostLayoutBinding>inflateInternal(inflater, R.layout.item_community_post_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the post item layout, rather than inflating a new
   * one, using the default component.
   */
  public static ItemCommunityPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind returns the base ViewDataBinding type.
    return (ItemCommunityPostLayoutBinding)bind(component, view, R.layout.item_community_post_layout);
  }
}
