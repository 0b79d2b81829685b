/*
 * Wraps the guide_profile_card_overlay layout in typed fields: an arrow image, a next-guide
 * MaterialButton and a skip Button under a RelativeLayout root. Both inflate overloads inflate the
 * layout and hand the root to bind, and callers can also call bind on a view they already
 * inflated. bind looks up each child by id and throws with the resource name of the first one it
 * cannot find.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class GuideProfileCardOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialButton nextGuide;

  @NonNull
  public final Button skipBtn;

  private GuideProfileCardOverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull MaterialButton nextGuide, @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.nextGuide = nextGuide;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideProfileCardOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideProfileCardOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build layout params from the
    // parent without attaching the view; the next line attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.guide_profile_card_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideProfileCardOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early keeps id at the lookup that failed. For example, if arrow is
    // found but next_guide is not, id stays R.id.next_guide and the exception names that resource.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.next_guide;
      MaterialButton nextGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextGuide == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GuideProfileCardOverlayBinding((RelativeLayout) rootView, arrow, nextGuide,
          skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
