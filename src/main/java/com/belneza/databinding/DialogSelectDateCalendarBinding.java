/*
 * Binds the date-picker dialog layout, exposing a MaterialCalendarView and three TextViews
 * (cancel, ok, today) under a LinearLayout root. inflate builds the tree detached and adds it to
 * parent only if asked. It then calls bind, which resolves cv_calendar, tv_cancel, tv_ok and
 * tv_today in that order. bind throws a NullPointerException naming the first view that is absent.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogSelectDateCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvToday;

  private DialogSelectDateCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView cvCalendar, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.cvCalendar = cvCalendar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date_calendar, parent, false);
    // Adding after inflation, rather than inflating with attachToRoot true, keeps root as the
    // inflated layout root instead of parent, which is the view bind needs. With a null parent
    // this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error. The label and the later local String share a name, which Java allows because labels
    // live in their own namespace.
    missingId: {
      id = R.id.cv_calendar;
      MaterialCalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new DialogSelectDateCalendarBinding((LinearLayout) rootView, cvCalendar, tvCancel,
          tvOk, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
