/*
 * Holds typed references to the live-matches layout: a SwipeRefreshLayout root, a leagues
 * RecyclerView and a text view for the no-matches case. inflate creates the layout and calls bind.
 * bind finds the two children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * A view binding class for the layout file "fragment_live_matches.xml".
 */
public final class FragmentLiveMatchesBinding implements ViewBinding {
  /**
   * A reference to the binding root view. All clients should use the public
   * <code>getRoot</code> method to retrieve the binding root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvLeagues;

  /**
   * Points to the same object as the private root, so getRoot() and swipeRefresh are
   * interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoLiveMatches;

  private FragmentLiveMatchesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvLeagues, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoLiveMatches) {
    this.rootView = rootView;
    this.rvLeagues = rvLeagues;
    this.swipeRefresh = swipeRefresh;
    this.tvNoLiveMatches = tvNoLiveMatches;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_matches, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Only rv_leagues and tv_no_live_matches are searched. swipeRefresh comes from a cast, so it
    // can never lead to the missing-ID path; a root of another type throws ClassCastException
    // instead.
    missingId: {
      id = R.id.rv_leagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      // the root view itself is the swipe refresh layout
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_no_live_matches;
      TextView tvNoLiveMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLiveMatches == null) {
        break missingId;
      }

      return new FragmentLiveMatchesBinding((SwipeRefreshLayout) rootView, rvLeagues, swipeRefresh,
          tvNoLiveMatches);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
