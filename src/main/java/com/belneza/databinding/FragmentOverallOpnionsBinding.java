/*
 * Holds references to the pull-to-refresh container, the opinions list and the no-data text of a
 * layout whose root is a FrameLayout. inflate builds the tree and delegates to bind, which finds
 * the three children by id in the order swipe_refresh, rvOpinions, tv_no_data and stops at the
 * first one missing. The fields are final, so the references stay tied to the tree they came from.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * Binding for fragment_overall_opnions: everyone's opinions on the match, pull to refresh.
 */
public final class FragmentOverallOpnionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvOpinions;

  @NonNull
  public final TextView tvNoData;

  private FragmentOverallOpnionsBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvOpinions, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.rvOpinions = rvOpinions;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverallOpnionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverallOpnionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overall_opnions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverallOpnionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvOpinions;
      RecyclerView rvOpinions = ViewBindings.findChildViewById(rootView, id);
      if (rvOpinions == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast to FrameLayout, so another
      // root type throws ClassCastException.
      return new FragmentOverallOpnionsBinding((FrameLayout) rootView, swipeRefresh, rvOpinions, tvNoData);
    }
    // id names the lookup that failed, e.g. tv_no_data if the first two were found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
