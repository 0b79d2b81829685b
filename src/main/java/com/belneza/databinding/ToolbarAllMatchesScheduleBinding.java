/*
 * Gives typed access to the back button, the calendar button and the title of the
 * toolbar_all_matches_schedule layout, whose root is a LinearLayout. Both inflate overloads
 * inflate the layout detached, attach it to the parent only when asked, and pass the layout root
 * to bind. bind checks the three children in a fixed order and throws on the first that is absent,
 * so a returned binding always has all three.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * Views of toolbar_all_matches_schedule, the toolbar of the matches schedule: back, title and the
 * calendar button.
 */
public final class ToolbarAllMatchesScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton ibCalendar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarAllMatchesScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton ibCalendar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ibCalendar = ibCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAllMatchesScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAllMatchesScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; with true it would return the
    // parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.toolbar_all_matches_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAllMatchesScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ibCalendar;
      ImageButton ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarAllMatchesScheduleBinding((LinearLayout) rootView, btnBack, ibCalendar,
          tvTitle);
    }
    // id still holds the id of the lookup that failed, for example R.id.ibCalendar when only the
    // back button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
