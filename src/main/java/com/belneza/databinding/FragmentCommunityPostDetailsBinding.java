/*
 * Holds typed references to every view of the community post details layout, plus the single
 * bindable post. It also offers static factories that inflate the layout or attach to an existing
 * view. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads end in ViewDataBinding's
 * inflateInternal or bind, always with the same layout resource. The constructor only stores the
 * views handed in by a subclass; writing the post's values into the views is left to the
 * subclass's setPost and binding pass.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.api.responses.community.PostsItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * Subclasses supply setPost and the code that copies the post into the views; every view field is
 * final, so the set of views is fixed for the life of a binding.
 */
public abstract class FragmentCommunityPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ConstraintLayout clAddCommentLayout;

  @NonNull
  public final MentionsEditText etComment;

  @NonNull
  public final LinearLayout goldUserLayout;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ShapeableImageView ivAttachedAssets;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapeableImageView ivUserProfilePhoto;

  @NonNull
  public final LinearLayout llOpinion;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ConstraintLayout postActionsLayout;

  @NonNull
  public final RecyclerView rcPostReplies;

  @NonNull
  public final RecyclerView rcTags;

  @NonNull
  public final ShapeableImageView removeAssetBtn;

  @NonNull
  public final RecyclerView rvMentions;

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

  @Bindable
  protected PostsItem mPost;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Each view argument is stored unchanged in the field of the same name, so callers
   * must pass them in exactly this order.
   */
  protected FragmentCommunityPostDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFollowUnFollow, ConstraintLayout clAddCommentLayout,
      MentionsEditText etComment, LinearLayout goldUserLayout, ImageView ivAttach,
      ShapeableImageView ivAttachedAssets, ImageView ivComments, ImageView ivLike,
      ShapeableImageView ivPicture, ImageView ivSend, ImageView ivShare,
      ShapeableImageView ivUserProfilePhoto, LinearLayout llOpinion, ProgressBar pbLoading,
      ConstraintLayout postActionsLayout, RecyclerView rcPostReplies, RecyclerView rcTags,
      ShapeableImageView removeAssetBtn, RecyclerView rvMentions, MaterialTextView tvCommentsCount,
      TextView tvCreatedAt, MaterialTextView tvLikesCount, TextView tvOpinion,
      MaterialTextView tvSharesCount, TextView tvShowMoreLess, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.clAddCommentLayout = clAddCommentLayout;
    this.etComment = etComment;
    this.goldUserLayout = goldUserLayout;
    this.ivAttach = ivAttach;
    this.ivAttachedAssets = ivAttachedAssets;
    this.ivComments = ivComments;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
    this.llOpinion = llOpinion;
    this.pbLoading = pbLoading;
    this.postActionsLayout = postActionsLayout;
    this.rcPostReplies = rcPostReplies;
    this.rcTags = rcTags;
    this.removeAssetBtn = removeAssetBtn;
    this.rvMentions = rvMentions;
    this.tvCommentsCount = tvCommentsCount;
    this.tvCreatedAt = tvCreatedAt;
    this.tvLikesCount = tvLikesCount;
    this.tvOpinion = tvOpinion;
    this.tvSharesCount = tvSharesCount;
    this.tvShowMoreLess = tvShowMoreLess;
    this.tvUserName = tvUserName;
  }

  /**
   * FragmentCommunityPostDetailsBindingImpl stores the post, marks it dirty and asks for a rebind;
   * null is accepted and leads to hidden image and text areas on the next pass.
   */
  public abstract void setPost(@Nullable PostsItem post);

  /**
   * Returns the stored reference as is, null before the first setPost or after setPost(null).
   */
  @Nullable
  public PostsItem getPost() {
    return mPost;
  }

  @NonNull
  public static FragmentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the post details layout and returns the binding tied to its root
    // view.
    return ViewDataBinding.<FragmentCommunityPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_post_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_post_details, null, false, component);
  }

  @NonNull
  public static FragmentCommunityPostDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from the post details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPostDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this binding
    // type.
    return (FragmentCommunityPostDetailsBinding)bind(component, view, R.layout.fragment_community_post_details);
  }
}
