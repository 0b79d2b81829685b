/*
 * Wraps the guide_schedule_overlay layout in typed fields: an arrow image, a description
 * container, a next-guide MaterialButton and a skip Button under a RelativeLayout root. inflate
 * builds the view tree and passes its root to bind, and bind can also take a view inflated
 * elsewhere. bind resolves the four children in a fixed order and stops at the first one missing,
 * reporting that view's resource name in a NullPointerException.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class GuideScheduleOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The field is typed as the LinearLayout container, so callers reach the text inside through its
   * children rather than through a field of their own.
   */
  @NonNull
  public final LinearLayout description;

  @NonNull
  public final MaterialButton nextGuide;

  @NonNull
  public final Button skipBtn;

  private GuideScheduleOverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout description, @NonNull MaterialButton nextGuide,
      @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.nextGuide = nextGuide;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideScheduleOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideScheduleOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the next line, which
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_schedule_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideScheduleOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, a root
    // with arrow and description but no next_guide reports R.id.next_guide, and skipBtn is never
    // looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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
      // ClassCastException rather than the missing-view error.
      return new GuideScheduleOverlayBinding((RelativeLayout) rootView, arrow, description,
          nextGuide, skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
