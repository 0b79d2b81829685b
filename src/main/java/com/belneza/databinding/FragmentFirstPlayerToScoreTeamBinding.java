/*
 * Binds the fragment_first_player_to_score_team layout, with a loading ProgressBar, a player list
 * and an empty-state text under a ConstraintLayout root. inflate delegates to bind. bind returns a
 * filled instance only when all three views are found, and otherwise throws for the first one
 * missing.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentFirstPlayerToScoreTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built, like the other view fields, because bind checks each lookup before
   * constructing.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvNoPlayers;

  private FragmentFirstPlayerToScoreTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvPlayers,
      @NonNull TextView tvNoPlayers) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvPlayers = rvPlayers;
    this.tvNoPlayers = tvNoPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstPlayerToScoreTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPlayerToScoreTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; manual addView follows, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_first_player_to_score_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstPlayerToScoreTeamBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Checks pb_loading, rv_players, tv_no_players in that order. If pb_loading is present but
    // rv_players is missing, the throw names rv_players and tv_no_players is not searched.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentFirstPlayerToScoreTeamBinding((ConstraintLayout) rootView, pbLoading,
          rvPlayers, tvNoPlayers);
    }
    // getResourceName gives the readable name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
