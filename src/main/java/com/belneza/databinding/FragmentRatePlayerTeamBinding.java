/*
 * Binds the views of fragment_rate_player_team: a LinearLayout root containing a ConstraintLayout,
 * a loading ProgressBar, a RecyclerView for the rows and two text views for an empty list and an
 * ended rating. inflate builds the view tree and always finishes in bind. bind resolves the five
 * children in a fixed order and fails fast at the first one it cannot find. Unlike the pager
 * bindings, no field aliases the root; the root is reachable only through getRoot.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentRatePlayerTeamBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRatePlayer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvRatePlayer;

  @NonNull
  public final TextView tvNoPlayers;

  @NonNull
  public final TextView tvRateEnded;

  /**
   * Only bind calls this constructor, and only after all five lookups have succeeded.
   */
  private FragmentRatePlayerTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRatePlayer, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvRatePlayer, @NonNull TextView tvNoPlayers,
      @NonNull TextView tvRateEnded) {
    this.rootView = rootView;
    this.clRatePlayer = clRatePlayer;
    this.pbLoading = pbLoading;
    this.rvRatePlayer = rvRatePlayer;
    this.tvNoPlayers = tvNoPlayers;
    this.tvRateEnded = tvRateEnded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatePlayerTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatePlayerTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflation cannot attach the view, then attaches it
    // with addView only when asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rate_player_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatePlayerTeamBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so the error path can report it.
    int id;
    missingId: {
      // A null from any of the five descendant searches leaves the block at once, and later views
      // are never looked up.
      id = R.id.cl_rate_player;
      ConstraintLayout clRatePlayer = ViewBindings.findChildViewById(rootView, id);
      if (clRatePlayer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_rate_player;
      RecyclerView rvRatePlayer = ViewBindings.findChildViewById(rootView, id);
      if (rvRatePlayer == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      id = R.id.tv_rate_ended;
      TextView tvRateEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvRateEnded == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentRatePlayerTeamBinding((LinearLayout) rootView, clRatePlayer, pbLoading,
          rvRatePlayer, tvNoPlayers, tvRateEnded);
    }
    // For example, if rv_rate_player is absent, id holds R.id.rv_rate_player and getResourceName
    // supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
