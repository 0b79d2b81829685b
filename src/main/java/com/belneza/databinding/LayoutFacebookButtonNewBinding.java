/*
 * Holds the root of layout_facebook_button_new, a ConstraintLayout, as its single reference.
 * inflate creates the tree and hands it to bind, which validates it.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belneza.R;

/**
 * This layout exposes no child views, so the binding holds only its root.
 */
public final class LayoutFacebookButtonNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFacebookButtonNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacebookButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument form calls this with a null parent and false, so its root comes back
   * unattached.
   */
  @NonNull
  public static LayoutFacebookButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view is added at most once, by addView below. A true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_facebook_button_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacebookButtonNewBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new LayoutFacebookButtonNewBinding((ConstraintLayout) rootView);
  }
}
