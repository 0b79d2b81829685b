/*
 * Binds the fragment_follow_us layout, exposing a Twitter MaterialButton and two included button
 * layouts. The included layouts are held as their own binding objects rather than plain views.
 * bind finds each view under the ConstraintLayout root and wraps the included ones with their
 * bindings' bind methods. It then builds the instance only if all three were found, and otherwise
 * throws for the first missing id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFollowUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutFacebookButtonBinding btnFacebook;

  @NonNull
  public final LayoutInstagramButtonBinding btnInstagram;

  @NonNull
  public final MaterialButton btnTwitter;

  private FragmentFollowUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFacebookButtonBinding btnFacebook,
      @NonNull LayoutInstagramButtonBinding btnInstagram, @NonNull MaterialButton btnTwitter) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTwitter = btnTwitter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.btn_facebook;
      // Looked up as a plain View because it is the root of an included layout, wrapped in its own
      // binding next.
      View btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }
      // The included layout's bind checks its own child views and may throw for them before this
      // method reaches btn_instagram.
      LayoutFacebookButtonBinding btnFacebookBinding = LayoutFacebookButtonBinding.bind(btnFacebook);

      id = R.id.btn_instagram;
      View btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }
      // Same pattern as btn_facebook: locate the include root, then let its binding resolve the
      // inner views.
      LayoutInstagramButtonBinding btnInstagramBinding = LayoutInstagramButtonBinding.bind(btnInstagram);

      id = R.id.btn_twitter;
      MaterialButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentFollowUsBinding((ConstraintLayout) rootView, btnFacebookBinding,
          btnInstagramBinding, btnTwitter);
    }
    // id still holds the id that failed, such as btn_twitter when only the two included buttons
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
