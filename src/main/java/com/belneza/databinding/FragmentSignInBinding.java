/*
 * Holds direct references to the views of fragment_sign_in, rooted at a ScrollView: email and
 * password fields with their error texts, a sign-in button, two image buttons, forgot-password and
 * sign-up texts, and the toolbar include. inflate always inflates unattached and then calls bind.
 * bind finds each view by id in declaration order and only then calls the private constructor. A
 * missing view at either the outer or the included level ends in a NullPointerException.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_sign_in; the toolbar_sign_in layout is included with the id toolbar
 * and exposed as its own binding.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so a view of another type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibGoogle;

  /**
   * Unlike the other fields, this holds a binding rather than a view. ToolbarSignInBinding.bind
   * builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarSignInBinding toolbar;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvSignUp;

  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSignIn,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageButton ibFacebook,
      @NonNull ImageButton ibGoogle, @NonNull ToolbarSignInBinding toolbar,
      @NonNull TextView tvEmailError, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPasswordError, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
    this.toolbar = toolbar;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view, which bind searches and casts
    // to ScrollView.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ibFacebook;
      ImageButton ibFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ibFacebook == null) {
        break missingId;
      }

      id = R.id.ibGoogle;
      ImageButton ibGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ibGoogle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is first located as a plain View; its type is checked only inside the nested
      // bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A view missing inside the include makes the nested bind throw with that inner view's id.
      ToolbarSignInBinding binding_toolbar = ToolbarSignInBinding.bind(toolbar);

      // These lookups run only after the nested bind returns, so a fault inside the include is
      // reported before any later missing view.
      id = R.id.tv_email_error;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. The two EditTexts, two
      // ImageButtons and four TextViews share types, so a swap would still compile.
      return new FragmentSignInBinding((ScrollView) rootView, btnSignIn, etEmail, etPassword,
          ibFacebook, ibGoogle, binding_toolbar, tvEmailError, tvForgotPassword, tvPasswordError,
          tvSignUp);
    }
    // Only the outer lookups reach here. For example, a layout without the sign-up text gives
    // com.belneza:id/tv_sign_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
