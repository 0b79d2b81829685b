/*
 * Declares the binding for the cell_post layout, which holds twenty-one view references and one
 * embedded CellCommentBinding for a comment. No bindable variables or setters are declared, so
 * callers fill these views directly through the public fields. Instances come from the inflate
 * overloads, which resolve to ViewDataBinding.inflateInternal with that layout, or from bind on an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class CellPostBinding extends ViewDataBinding {
  public final MaterialButton btnFollowUnFollow;

  public final ConstraintLayout clAddComment;

  public final ImageView ivLike;

  public final ImageView ivPicture;

  public final ImageView ivShare;

  public final ImageView ivUserProfilePhoto;

  /**
   * This is the binding of the included comment layout, not a view. Its root sits inside
   * llShowComments, and the subclass keeps it in step with this binding's invalidation, pending
   * state and lifecycle owner.
   */
  @NonNull
  public final CellCommentBinding layoutComment;

  public final LinearLayout llOpinion;

  /**
   * Container that hosts the included comment layout.
   */
  public final LinearLayout llShowComments;

  public final TextView tvComments;

  public final TextView tvCreatedAt;

  public final TextView tvEventName;

  public final TextView tvLikeName;

  public final TextView tvLikedBy;

  public final TextView tvLikesAnd;

  public final TextView tvLikesOthers;

  public final TextView tvMatchName;

  public final TextView tvOpinion;

  public final TextView tvShowMoreLess;

  public final TextView tvUserName;

  public final TextView tvWriteComment;

  public final View vCommentSeparator;

  /**
   * Takes the located views and the child binding from the subclass and stores them without
   * checks. The local field count tells ViewDataBinding how many observed fields to track.
   */
  protected CellPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollowUnFollow, ConstraintLayout clAddComment, ImageView ivLike,
      ImageView ivPicture, ImageView ivShare, ImageView ivUserProfilePhoto,
      CellCommentBinding layoutComment, LinearLayout llOpinion, LinearLayout llShowComments,
      TextView tvComments, TextView tvCreatedAt, TextView tvEventName, TextView tvLikeName,
      TextView tvLikedBy, TextView tvLikesAnd, TextView tvLikesOthers, TextView tvMatchName,
      TextView tvOpinion, TextView tvShowMoreLess, TextView tvUserName, TextView tvWriteComment,
      View vCommentSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.clAddComment = clAddComment;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
    this.layoutComment = layoutComment;
    this.llOpinion = llOpinion;
    this.llShowComments = llShowComments;
    this.tvComments = tvComments;
    this.tvCreatedAt = tvCreatedAt;
    this.tvEventName = tvEventName;
    this.tvLikeName = tvLikeName;
    this.tvLikedBy = tvLikedBy;
    this.tvLikesAnd = tvLikesAnd;
    this.tvLikesOthers = tvLikesOthers;
    this.tvMatchName = tvMatchName;
    this.tvOpinion = tvOpinion;
    this.tvShowMoreLess = tvShowMoreLess;
    this.tvUserName = tvUserName;
    this.tvWriteComment = tvWriteComment;
    this.vCommentSeparator = vCommentSeparator;
  }

  @NonNull
  public static CellPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_post and builds the binding, whose subclass also wires up the nested comment
    // binding.
    return ViewDataBinding.<CellPostBinding>inflateInternal(inflater, R.layout.cell_post, root, attachToRoot, component);
  }

  @NonNull
  public static CellPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent, no parent layout params are applied.
    return ViewDataBinding.<CellPostBinding>inflateInternal(inflater, R.layout.cell_post, null, false, component);
  }

  @NonNull
  public static CellPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cell_post layout for the cast to hold.
    return (CellPostBinding)bind(component, view, R.layout.cell_post);
  }
}
