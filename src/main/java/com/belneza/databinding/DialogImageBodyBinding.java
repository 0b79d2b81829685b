/*
 * Binds the image-and-body dialog layout, which holds an image, a body text and an OK button under
 * a FrameLayout root. inflate creates the tree from R.layout.dialog_image_body, and bind looks up
 * the three children by id, failing fast if any is absent, before the private constructor stores
 * them.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class DialogImageBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialButton mbOk;

  @NonNull
  public final TextView tvBody;

  private DialogImageBodyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull MaterialButton mbOk, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mbOk = mbOk;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout root. Attaching to parent
    // only happens when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_image_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBodyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view, so if ivImage is found
    // but mbOk is not, the message names mbOk and tvBody is never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mbOk;
      MaterialButton mbOk = ViewBindings.findChildViewById(rootView, id);
      if (mbOk == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new DialogImageBodyBinding((FrameLayout) rootView, ivImage, mbOk, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
