/*
 * Gives typed access to the fourteen views of the create community post layout, whose root is a
 * ScrollView, through plain view binding with no bound variables. Both inflate overloads end in
 * bind. bind looks up each required view under the root and builds the binding only when every one
 * is found; otherwise it throws. The views are fixed at construction, and getRoot returns the
 * ScrollView itself.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCreateCommunityPostBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout attachAssetLayout;

  @NonNull
  public final MaterialButton btnCreatePost;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivAttachedAssets;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final TextInputEditText postEt;

  @NonNull
  public final TextInputLayout postTextLayout;

  @NonNull
  public final ShapeableImageView removeAssetBtn;

  @NonNull
  public final ImageButton selectGifBtn;

  @NonNull
  public final ImageButton selectPhotoBtn;

  @NonNull
  public final ImageButton takePhotoBtn;

  @NonNull
  public final MaterialTextView tvCommunityLabel;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventType;

  /**
   * Private, so bind, which checks that every view is present, is the only way to create an
   * instance.
   */
  private FragmentCreateCommunityPostBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout attachAssetLayout, @NonNull MaterialButton btnCreatePost,
      @NonNull LinearLayout headerLayout, @NonNull ImageView ivAttachedAssets,
      @NonNull ShapeableImageView ivClose, @NonNull TextInputEditText postEt,
      @NonNull TextInputLayout postTextLayout, @NonNull ShapeableImageView removeAssetBtn,
      @NonNull ImageButton selectGifBtn, @NonNull ImageButton selectPhotoBtn,
      @NonNull ImageButton takePhotoBtn, @NonNull MaterialTextView tvCommunityLabel,
      @NonNull TextView tvEventName, @NonNull TextView tvEventType) {
    this.rootView = rootView;
    this.attachAssetLayout = attachAssetLayout;
    this.btnCreatePost = btnCreatePost;
    this.headerLayout = headerLayout;
    this.ivAttachedAssets = ivAttachedAssets;
    this.ivClose = ivClose;
    this.postEt = postEt;
    this.postTextLayout = postTextLayout;
    this.removeAssetBtn = removeAssetBtn;
    this.selectGifBtn = selectGifBtn;
    this.selectPhotoBtn = selectPhotoBtn;
    this.takePhotoBtn = takePhotoBtn;
    this.tvCommunityLabel = tvCommunityLabel;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout's own root rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_create_community_post, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCommunityPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // looked up; only when all views are found does control reach the return inside.
    missingId: {
      id = R.id.attachAssetLayout;
      // Searches the views below rootView for the id.
      ConstraintLayout attachAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachAssetLayout == null) {
        break missingId;
      }

      id = R.id.btn_create_post;
      MaterialButton btnCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivAttachedAssets;
      ImageView ivAttachedAssets = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachedAssets == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.postEt;
      TextInputEditText postEt = ViewBindings.findChildViewById(rootView, id);
      if (postEt == null) {
        break missingId;
      }

      id = R.id.postTextLayout;
      TextInputLayout postTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTextLayout == null) {
        break missingId;
      }

      id = R.id.removeAssetBtn;
      ShapeableImageView removeAssetBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAssetBtn == null) {
        break missingId;
      }

      id = R.id.selectGifBtn;
      ImageButton selectGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectGifBtn == null) {
        break missingId;
      }

      id = R.id.selectPhotoBtn;
      ImageButton selectPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoBtn == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      ImageButton takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.tvCommunityLabel;
      MaterialTextView tvCommunityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityLabel == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView.
      return new FragmentCreateCommunityPostBinding((ScrollView) rootView, attachAssetLayout,
          btnCreatePost, headerLayout, ivAttachedAssets, ivClose, postEt, postTextLayout,
          removeAssetBtn, selectGifBtn, selectPhotoBtn, takePhotoBtn, tvCommunityLabel, tvEventName,
          tvEventType);
    }
    // getResourceName returns the full resource name; for example, a missing create button gives a
    // name ending in ":id/btn_create_post".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always names the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
