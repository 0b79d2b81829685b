/*
 * Holds direct references to the views of the guest sign-in dialog layout so callers can reach
 * them without repeated lookups. The inflate methods build the view tree from
 * R.layout.dialog_guest_sign_in and hand it to bind. bind looks up every required child by id,
 * wraps the Facebook and Google button views in their own binding objects, and passes everything
 * to the private constructor. Once built, the instance does not change: every field is final and
 * set only in the constructor, and getRoot returns the top-level LinearLayout.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class DialogGuestSignInBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnCreateAccount;

  /**
   * Holds a nested binding rather than a View: bind wraps the view found at btn_facebook with
   * LayoutFacebookButtonNewBinding.bind, and btnGoogle below is built the same way.
   */
  @NonNull
  public final LayoutFacebookButtonNewBinding btnFacebook;

  @NonNull
  public final LayoutGoogleButtonBinding btnGoogle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout llDialog;

  @NonNull
  public final TextView tvHaveAccount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogGuestSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnCreateAccount, @NonNull LayoutFacebookButtonNewBinding btnFacebook,
      @NonNull LayoutGoogleButtonBinding btnGoogle, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout llDialog, @NonNull TextView tvHaveAccount,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCreateAccount = btnCreateAccount;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.ivImage = ivImage;
    this.llDialog = llDialog;
    this.tvHaveAccount = tvHaveAccount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than parent, and
    // attaching is done separately below. With a non-null parent, the inflater still uses it to
    // create fitting layout params for the root.
    View root = inflater.inflate(R.layout.dialog_guest_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id in id before searching. A null result breaks out of this
    // labeled block to the throw, so id then names the first view that was not found, in the order
    // listed.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      // Only the view's presence is checked here; the nested binding returned is what the
      // constructor keeps, not the raw view.
      LayoutFacebookButtonNewBinding binding_btnFacebook = LayoutFacebookButtonNewBinding.bind(btnFacebook);

      id = R.id.btn_google;
      View btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }
      LayoutGoogleButtonBinding binding_btnGoogle = LayoutGoogleButtonBinding.bind(btnGoogle);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      ConstraintLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_have_account;
      TextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; any other view type throws ClassCastException at
      // this cast.
      return new DialogGuestSignInBinding((LinearLayout) rootView, btnClose, btnCreateAccount,
          binding_btnFacebook, binding_btnGoogle, ivImage, llDialog, tvHaveAccount, tvSubtitle,
          tvTitle);
    }
    // getResourceName gives the full name, for example com.belneza:id/btn_close if the close
    // button was the view not found, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
