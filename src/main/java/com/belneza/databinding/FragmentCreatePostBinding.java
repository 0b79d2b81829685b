/*
 * Holds typed references to the 26 views of the post-creation layout, all under a LinearLayout
 * root. A caller gets an instance either from inflate, which loads R.layout.fragment_create_post
 * and passes the resulting root to bind, or by calling bind on a view that is already inflated.
 * bind looks up every view by id in a fixed order and then builds the binding, or throws at the
 * first id it cannot find, so no field is null once an instance exists. The object keeps no other
 * state; all of its references are final and set once in the private constructor.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * 投稿作成画面のレイアウトを関連付けるクラス
 */
public final class FragmentCreatePostBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnChooseGiphy;

  @NonNull
  public final ImageButton btnChoosePhoto;

  @NonNull
  public final MaterialButton btnCreatePost;

  @NonNull
  public final ImageButton btnRemoveImage;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final ConstraintLayout clAddPicture;

  @NonNull
  public final ConstraintLayout clCreatePost;

  @NonNull
  public final ConstraintLayout clYourOpinion;

  @NonNull
  public final CardView cvYourPhoto;

  @NonNull
  public final MentionsEditText etYourOpinion;

  @NonNull
  public final FrameLayout flRemoveImage;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies settings such as visibility to the
   * views it references.
   */
  @NonNull
  public final Group gpYourPhoto;

  /**
   * An invisible positioning line that other views in the ConstraintLayout are constrained
   * against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivYourPhoto;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlChooseTopic;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final TextView tvAddPicture;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvPictureName;

  @NonNull
  public final TextView tvPictureSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument; the parameters follow the order in which the fields are declared.
   */
  private FragmentCreatePostBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnChooseGiphy, @NonNull ImageButton btnChoosePhoto,
      @NonNull MaterialButton btnCreatePost, @NonNull ImageButton btnRemoveImage,
      @NonNull ImageButton btnTakePhoto, @NonNull ConstraintLayout clAddPicture,
      @NonNull ConstraintLayout clCreatePost, @NonNull ConstraintLayout clYourOpinion,
      @NonNull CardView cvYourPhoto, @NonNull MentionsEditText etYourOpinion,
      @NonNull FrameLayout flRemoveImage, @NonNull Group gpYourPhoto, @NonNull Guideline guideline,
      @NonNull ImageView ivArrow, @NonNull ImageView ivYourPhoto, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlChooseTopic, @NonNull RecyclerView rvMentions,
      @NonNull RecyclerView rvTopics, @NonNull TextView tvAddPicture,
      @NonNull TextView tvChooseTopic, @NonNull TextView tvCounter, @NonNull TextView tvPictureName,
      @NonNull TextView tvPictureSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChooseGiphy = btnChooseGiphy;
    this.btnChoosePhoto = btnChoosePhoto;
    this.btnCreatePost = btnCreatePost;
    this.btnRemoveImage = btnRemoveImage;
    this.btnTakePhoto = btnTakePhoto;
    this.clAddPicture = clAddPicture;
    this.clCreatePost = clCreatePost;
    this.clYourOpinion = clYourOpinion;
    this.cvYourPhoto = cvYourPhoto;
    this.etYourOpinion = etYourOpinion;
    this.flRemoveImage = flRemoveImage;
    this.gpYourPhoto = gpYourPhoto;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivYourPhoto = ivYourPhoto;
    this.pbLoading = pbLoading;
    this.rlChooseTopic = rlChooseTopic;
    this.rvMentions = rvMentions;
    this.rvTopics = rvTopics;
    this.tvAddPicture = tvAddPicture;
    this.tvChooseTopic = tvChooseTopic;
    this.tvCounter = tvCounter;
    this.tvPictureName = tvPictureName;
    this.tvPictureSize = tvPictureSize;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root rather than inflating again, so repeated calls yield the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. The parent, when given, still supplies layout params, and attaching is done by
    // addView afterwards. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, and id
    // always holds the id that was just tried. The message therefore names the first missing view
    // in this order. For example, if btn_back is found but btn_choose_giphy is not, the second
    // break leaves id at R.id.btn_choose_giphy.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views inside rootView. Its result is cast to the declared
      // variable type, so a view with this id but of another class fails with a ClassCastException
      // rather than returning null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_choose_giphy;
      ImageButton btnChooseGiphy = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseGiphy == null) {
        break missingId;
      }

      id = R.id.btn_choose_photo;
      ImageButton btnChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhoto == null) {
        break missingId;
      }

      id = R.id.btn_create_post;
      MaterialButton btnCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.btn_remove_image;
      ImageButton btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.clAddPicture;
      ConstraintLayout clAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (clAddPicture == null) {
        break missingId;
      }

      id = R.id.cl_create_post;
      ConstraintLayout clCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (clCreatePost == null) {
        break missingId;
      }

      id = R.id.clYourOpinion;
      ConstraintLayout clYourOpinion = ViewBindings.findChildViewById(rootView, id);
      if (clYourOpinion == null) {
        break missingId;
      }

      id = R.id.cvYourPhoto;
      CardView cvYourPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvYourPhoto == null) {
        break missingId;
      }

      id = R.id.et_your_opinion;
      MentionsEditText etYourOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etYourOpinion == null) {
        break missingId;
      }

      id = R.id.fl_remove_image;
      FrameLayout flRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (flRemoveImage == null) {
        break missingId;
      }

      id = R.id.gp_your_photo;
      Group gpYourPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gpYourPhoto == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_your_photo;
      ImageView ivYourPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivYourPhoto == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_choose_topic;
      RelativeLayout rlChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTopic == null) {
        break missingId;
      }

      id = R.id.rv_mentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tvAddPicture;
      TextView tvAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPicture == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvPictureName;
      TextView tvPictureName = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureName == null) {
        break missingId;
      }

      id = R.id.tvPictureSize;
      TextView tvPictureSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all 26 lookups succeed. A root that is not a LinearLayout and
      // also lacks a child therefore reports the missing id first; otherwise this cast throws a
      // ClassCastException.
      return new FragmentCreatePostBinding((LinearLayout) rootView, btnBack, btnChooseGiphy,
          btnChoosePhoto, btnCreatePost, btnRemoveImage, btnTakePhoto, clAddPicture, clCreatePost,
          clYourOpinion, cvYourPhoto, etYourOpinion, flRemoveImage, gpYourPhoto, guideline, ivArrow,
          ivYourPhoto, pbLoading, rlChooseTopic, rvMentions, rvTopics, tvAddPicture, tvChooseTopic,
          tvCounter, tvPictureName, tvPictureSize, tvTitle);
    }
    // getResourceName turns the failing id into package:type/entry form, ending in something like
    // id/tv_title, for the message. The caller gets an exception, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
