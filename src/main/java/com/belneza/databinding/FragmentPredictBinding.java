/*
 * Gives typed access to the views of the fragment_predict layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout and pass its root to bind, which
 * is also the way in for a root inflated elsewhere. bind looks up each required child by id in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names that
 * id's resource. If every child is found, it returns a binding whose fields cannot be reassigned.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.gms.ads.AdView;

public final class FragmentPredictBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton ibCalendar;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final RecyclerView rvMatches;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  private FragmentPredictBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton ibCalendar, @NonNull ImageButton ibSearch,
      @NonNull RecyclerView rvMatches, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ibCalendar = ibCalendar;
    this.ibSearch = ibSearch;
    this.rvMatches = rvMatches;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added with
   * parent.addView. The inflater is told not to attach, so the add happens here, before bind runs.
   */
  @NonNull
  public static FragmentPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. A break out of missingId leaves it set to the absent child,
    // so a layout lacking tvTitle yields a message with the resource name of R.id.tvTitle.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ibCalendar;
      ImageButton ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      // The root is itself the refresh layout, so no lookup is needed. A root of another type
      // throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPredictBinding((SwipeRefreshLayout) rootView, adView, ibCalendar, ibSearch,
          rvMatches, swipeRefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
