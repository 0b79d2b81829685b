/*
 * Binds the post detail layout, rooted in a NestedScrollView, to one typed field per view:
 * buttons, constraint layouts, image views, text views, two recycler views, a MentionsEditText, a
 * guideline and a progress bar. The inflate methods delegate to bind. bind looks up each child by
 * id in field order and throws with the resource name of the first one missing. Otherwise it
 * passes all of them to the private constructor. The scroll view is stored twice, as the private
 * root and as nsvMain, and both hold the same object after bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public final class FragmentPostDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ConstraintLayout clAddComment;

  @NonNull
  public final ConstraintLayout clPost;

  /**
   * Typed as the spyglass MentionsEditText, so callers can use it without casting.
   */
  @NonNull
  public final MentionsEditText etComment;

  /**
   * A ConstraintLayout Guideline is itself a view, so it must be present like any other child or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserProfilePhoto;

  @NonNull
  public final LinearLayout llOpinion;

  /**
   * Filled from the root itself rather than by a child lookup.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvLikedBy;

  @NonNull
  public final TextView tvLikesAnd;

  @NonNull
  public final TextView tvLikesOthers;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  /**
   * Private, so every instance comes from bind and every argument has already been checked for
   * null there.
   */
  private FragmentPostDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnFollowUnFollow,
      @NonNull ConstraintLayout clAddComment, @NonNull ConstraintLayout clPost,
      @NonNull MentionsEditText etComment, @NonNull Guideline guideline, @NonNull ImageView ivLike,
      @NonNull ImageView ivPicture, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserProfilePhoto, @NonNull LinearLayout llOpinion,
      @NonNull NestedScrollView nsvMain, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvMentions,
      @NonNull TextView tvComments, @NonNull TextView tvCreatedAt, @NonNull TextView tvEventName,
      @NonNull TextView tvLikeName, @NonNull TextView tvLikedBy, @NonNull TextView tvLikesAnd,
      @NonNull TextView tvLikesOthers, @NonNull TextView tvOpinion, @NonNull TextView tvUserName,
      @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.clAddComment = clAddComment;
    this.clPost = clPost;
    this.etComment = etComment;
    this.guideline = guideline;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
    this.llOpinion = llOpinion;
    this.nsvMain = nsvMain;
    this.pbLoading = pbLoading;
    this.rvComments = rvComments;
    this.rvMentions = rvMentions;
    this.tvComments = tvComments;
    this.tvCreatedAt = tvCreatedAt;
    this.tvEventName = tvEventName;
    this.tvLikeName = tvLikeName;
    this.tvLikedBy = tvLikedBy;
    this.tvLikesAnd = tvLikesAnd;
    this.tvLikesOthers = tvLikesOthers;
    this.tvOpinion = tvOpinion;
    this.tvUserName = tvUserName;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out to the throw after it, so only the first absent
    // view is reported even if several are missing.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment instead of producing null.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This id is written in camel case in the resources, as are clAddComment, clPost and
      // viewBottomSheetTopBar, and the field name follows it exactly.
      id = R.id.btnFollowUnFollow;
      MaterialButton btnFollowUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUnFollow == null) {
        break missingId;
      }

      id = R.id.clAddComment;
      ConstraintLayout clAddComment = ViewBindings.findChildViewById(rootView, id);
      if (clAddComment == null) {
        break missingId;
      }

      id = R.id.clPost;
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // The view under et_comment must be a MentionsEditText or a subclass of it; a plain EditText
      // there fails at this assignment.
      MentionsEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_photo;
      ImageView ivUserProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ll_opinion;
      LinearLayout llOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llOpinion == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the root and never
      // returns the root itself. No null check is needed here.
      NestedScrollView nsvMain = (NestedScrollView) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_mentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_like_name;
      TextView tvLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_liked_by;
      TextView tvLikedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedBy == null) {
        break missingId;
      }

      id = R.id.tv_likes_and;
      TextView tvLikesAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesAnd == null) {
        break missingId;
      }

      id = R.id.tv_likes_others;
      TextView tvLikesOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesOthers == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetTopBar;
      // Whatever its name suggests, this id must resolve to an ImageView, because the lookup
      // result is assigned to one.
      ImageView viewBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetTopBar == null) {
        break missingId;
      }

      // Casting rootView again gives the private root. Together with nsvMain, the same scroll view
      // reaches the constructor twice.
      return new FragmentPostDetailBinding((NestedScrollView) rootView, btnClose, btnFollowUnFollow,
          clAddComment, clPost, etComment, guideline, ivLike, ivPicture, ivShare,
          ivUserProfilePhoto, llOpinion, nsvMain, pbLoading, rvComments, rvMentions, tvComments,
          tvCreatedAt, tvEventName, tvLikeName, tvLikedBy, tvLikesAnd, tvLikesOthers, tvOpinion,
          tvUserName, viewBottomSheetTopBar);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:type/entry
    // string, ending in id/tv_user_name if, for example, that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
