/*
 * Binds the fragment_guest_account layout, whose root is a ScrollView, to two MaterialButtons and
 * two ImageButtons. The inflate overloads create the view tree and pass the root to bind. bind
 * resolves the four children in order and builds the holder only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGuestAccountBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final ImageButton ibFacebook;

  @NonNull
  public final ImageButton ibGoogle;

  private FragmentGuestAccountBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnCreateAccount,
      @NonNull ImageButton ibFacebook, @NonNull ImageButton ibGoogle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCreateAccount = btnCreateAccount;
    this.ibFacebook = ibFacebook;
    this.ibGoogle = ibGoogle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root, which bind then
    // casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_guest_account, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestAccountBinding bind(@NonNull View rootView) {
    int id;
    // The button IDs are snake_case while the image button IDs are ibFacebook and ibGoogle as
    // declared; renaming either in the layout changes the R.id name used here.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      // Example: if both buttons are found but this lookup returns null, id stays R.id.ibFacebook,
      // the exception message names ibFacebook, and ibGoogle is never checked.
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

      // A layout root other than a ScrollView makes this cast throw ClassCastException.
      return new FragmentGuestAccountBinding((ScrollView) rootView, btnContinue, btnCreateAccount,
          ibFacebook, ibGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
