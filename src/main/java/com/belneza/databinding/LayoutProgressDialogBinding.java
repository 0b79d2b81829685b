/*
 * Wraps the progress dialog layout, a root LinearLayout holding a CircularProgressIndicator. bind
 * requires only the indicator to be found by id. progressScreen is the root itself, so the binding
 * exposes the same LinearLayout through both getRoot() and progressScreen.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final LinearLayout progressScreen;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull LinearLayout progressScreen) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.progressScreen = progressScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added separately, so root is the LinearLayout the cast in bind
    // expects.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is the only id that can be missing, so the exception below can only name
      // cpiLoading.
      id = R.id.cpiLoading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, and a root of another type throws ClassCastException
      // here rather than the missing-id error.
      LinearLayout progressScreen = (LinearLayout) rootView;

      return new LayoutProgressDialogBinding((LinearLayout) rootView, cpiLoading, progressScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
