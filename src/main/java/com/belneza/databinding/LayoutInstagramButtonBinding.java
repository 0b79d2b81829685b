/*
 * Wraps the root ConstraintLayout of the layout_instagram_button resource, obtained either by
 * inflating that resource or by passing an existing view to bind. No child views are exposed, so
 * the root is the only state.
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

public final class LayoutInstagramButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutInstagramButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstagramButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstagramButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so root is always the inflated layout
    // rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.layout_instagram_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstagramButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type fails this cast with ClassCastException.
    return new LayoutInstagramButtonBinding((ConstraintLayout) rootView);
  }
}
