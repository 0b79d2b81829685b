/*
 * Holds the fragment_team_stats layout: a FrameLayout root and one RecyclerView exposed as
 * competitionsList. inflate builds the tree and passes its root to bind, which finds the list by
 * id and throws with the id's name if it cannot.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentTeamStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView competitionsList;

  private FragmentTeamStatsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView competitionsList) {
    this.rootView = rootView;
    this.competitionsList = competitionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees this layout's root; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_team_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.competitionsList;
      // findChildViewById searches below rootView, so the list may sit at any depth under the
      // FrameLayout.
      RecyclerView competitionsList = ViewBindings.findChildViewById(rootView, id);
      if (competitionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTeamStatsBinding((FrameLayout) rootView, competitionsList);
    }
    // The id left at the break is the one that failed; here it can only be competitionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
