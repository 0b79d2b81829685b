/*
 * Binds fragment_top_players, a SwipeRefreshLayout root with one included points layout that gets
 * its own nested binding. bind finds the include by id, binds it through
 * LayoutPlayersPointsBinding.bind and returns both; the root is reused as swipeRefresh, so getRoot
 * and that field give the same object.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentTopPlayersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutPlayersPointsBinding layoutPlayersPoints;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTopPlayersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutPlayersPointsBinding layoutPlayersPoints,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutPlayersPoints = layoutPlayersPoints;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so bind always receives the layout root; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_top_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopPlayersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutPlayersPoints;
      // Looked up as a plain View because callers get the include's binding, not the view itself.
      View layoutPlayersPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayersPoints == null) {
        break missingId;
      }
      LayoutPlayersPointsBinding binding_layoutPlayersPoints = LayoutPlayersPointsBinding.bind(layoutPlayersPoints);

      // No lookup is needed: the root is the refresh layout, and a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentTopPlayersBinding((SwipeRefreshLayout) rootView,
          binding_layoutPlayersPoints, swipeRefresh);
    }
    // Reached only when the include is absent, since layoutPlayersPoints is the single id checked
    // in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
