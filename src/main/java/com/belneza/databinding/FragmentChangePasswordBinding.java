/*
 * Exposes the views of the fragment_change_password layout: three text fields, each with its
 * TextInputLayout and error TextView, plus one button. inflate builds the layout and delegates to
 * bind. bind finds ten views by ID under a ScrollView root and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the cast in bind requires the inflated layout's top element to be
   * one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  /**
   * The edit text and its wrapping layout are separate fields found by separate IDs, so a missing
   * ID for either one makes bind fail.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputLayout etConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputLayout etOldPasswordLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvOldPasswordError;

  @NonNull
  public final TextView tvPasswordError;

  /**
   * Called only from bind, once all ten views have been found.
   */
  private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputLayout etConfirmPasswordLayout, @NonNull TextInputEditText etOldPassword,
      @NonNull TextInputLayout etOldPasswordLayout, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout etPasswordLayout, @NonNull TextView tvConfirmPasswordError,
      @NonNull TextView tvOldPasswordError, @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordLayout = etConfirmPasswordLayout;
    this.etOldPassword = etOldPassword;
    this.etOldPasswordLayout = etOldPasswordLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvOldPasswordError = tvOldPasswordError;
    this.tvPasswordError = tvPasswordError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; adding to the parent
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // Each field is the camelCase form of its snake_case ID, e.g. et_confirm_password becomes
      // etConfirmPassword. Lookups stop at the first miss in this order.
      id = R.id.btn_change_password;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_layout;
      TextInputLayout etConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password_layout;
      TextInputLayout etOldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etOldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_layout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_error;
      TextView tvConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_old_password_error;
      TextView tvOldPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast needs the root to be a ScrollView.
      return new FragmentChangePasswordBinding((ScrollView) rootView, btnChangePassword,
          etConfirmPassword, etConfirmPasswordLayout, etOldPassword, etOldPasswordLayout,
          etPassword, etPasswordLayout, tvConfirmPasswordError, tvOldPasswordError,
          tvPasswordError);
    }
    // Resolves the ID left by the failed lookup. For example, a missing tv_password_error gives a
    // message ending in id/tv_password_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
