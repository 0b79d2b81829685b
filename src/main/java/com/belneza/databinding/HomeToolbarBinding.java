/*
 * Wraps the home_toolbar layout in typed fields for its notification icon, the notification dot
 * image and the title text, under a RelativeLayout root. inflate creates the views and passes the
 * root to bind, which finds each child by id and throws with the resource name of the first one
 * absent. The class only holds view references; showing or hiding the dot and setting the title
 * are left to callers.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivNotificationsDot;

  @NonNull
  public final TextView tvTitle;

  private HomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivNotificationsDot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNotifications = ivNotifications;
    this.ivNotificationsDot = ivNotificationsDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields parent-based layout params
    // without attaching; when attachToParent is true, the next line attaches the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id always holds the current one, so after a break the
    // message names the first missing view. For example, a root lacking iv_notifications_dot
    // reports that id even if tv_title is also missing.
    missingId: {
      id = R.id.iv_notifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_notifications_dot;
      ImageView ivNotificationsDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException once all three
      // children are found.
      return new HomeToolbarBinding((RelativeLayout) rootView, ivNotifications, ivNotificationsDot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
