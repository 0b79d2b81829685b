/*
 * Binds the fragment_forgot_password layout, rooted in a ScrollView, to typed fields for its two
 * buttons, email input, guideline, logo and four text labels. Both inflate paths finish in bind,
 * which looks up each child by id in a fixed order. It builds the binding only once every lookup
 * succeeds, and otherwise throws naming the first id it could not find. The constructor is
 * private, so bind is the only way an instance is created, and every field is final from then on.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is final and set once from bind, so one holder always refers to the views of a
 * single inflated tree.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEnterConfirmationMail;

  @NonNull
  public final TextView tvEnterYourRegisteredMail;

  @NonNull
  public final TextView tvResetPasswordTitle;

  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnResetPassword,
      @NonNull EditText etEmail, @NonNull Guideline guideline, @NonNull ImageView ivAppLogo,
      @NonNull TextView tvEmailError, @NonNull TextView tvEnterConfirmationMail,
      @NonNull TextView tvEnterYourRegisteredMail, @NonNull TextView tvResetPasswordTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResetPassword = btnResetPassword;
    this.etEmail = etEmail;
    this.guideline = guideline;
    this.ivAppLogo = ivAppLogo;
    this.tvEmailError = tvEmailError;
    this.tvEnterConfirmationMail = tvEnterConfirmationMail;
    this.tvEnterYourRegisteredMail = tvEnterYourRegisteredMail;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. The explicit addView
    // below attaches the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found. Reaching the return means all nine children exist.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      MaterialButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_enter_confirmation_mail;
      TextView tvEnterConfirmationMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterConfirmationMail == null) {
        break missingId;
      }

      id = R.id.tv_enter_your_registered_mail;
      TextView tvEnterYourRegisteredMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYourRegisteredMail == null) {
        break missingId;
      }

      id = R.id.tv_reset_password_title;
      TextView tvResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. Any other root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new FragmentForgotPasswordBinding((ScrollView) rootView, btnBack, btnResetPassword,
          etEmail, guideline, ivAppLogo, tvEmailError, tvEnterConfirmationMail,
          tvEnterYourRegisteredMail, tvResetPasswordTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. If et_email is absent,
    // for example, the message names that entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
