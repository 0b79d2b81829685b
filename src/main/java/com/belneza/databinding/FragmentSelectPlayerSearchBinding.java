/*
 * Holds typed references to the player-search selection screen's views: a ConstraintLayout root
 * with a group, a players RecyclerView, five text labels and a separator. inflate builds
 * fragment_select_player_search and passes its root to bind, which checks for all eight children
 * by id and only then calls the private constructor. If any child is absent it throws a
 * NullPointerException with that view's resource name, so callers get either a complete binding or
 * an exception.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentSelectPlayerSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group gPlayersSearch;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvCurrentPriceLabel;

  @NonNull
  public final TextView tvNoPlayers;

  @NonNull
  public final TextView tvPlayerLabel;

  @NonNull
  public final TextView tvSelectedLabel;

  @NonNull
  public final TextView tvTotalPointsLabel;

  @NonNull
  public final View vSeparator;

  private FragmentSelectPlayerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gPlayersSearch, @NonNull RecyclerView rvPlayers,
      @NonNull TextView tvCurrentPriceLabel, @NonNull TextView tvNoPlayers,
      @NonNull TextView tvPlayerLabel, @NonNull TextView tvSelectedLabel,
      @NonNull TextView tvTotalPointsLabel, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.gPlayersSearch = gPlayersSearch;
    this.rvPlayers = rvPlayers;
    this.tvCurrentPriceLabel = tvCurrentPriceLabel;
    this.tvNoPlayers = tvNoPlayers;
    this.tvPlayerLabel = tvPlayerLabel;
    this.tvSelectedLabel = tvSelectedLabel;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlayerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlayerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added here instead, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_select_player_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlayerSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump: each null lookup leaves it with id set to the failing
    // view, and only a full pass reaches the return.
    missingId: {
      id = R.id.gPlayersSearch;
      // findChildViewById returns null when the root is not a ViewGroup; otherwise it searches
      // under the root's children, never the root itself.
      Group gPlayersSearch = ViewBindings.findChildViewById(rootView, id);
      if (gPlayersSearch == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceLabel;
      TextView tvCurrentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvNoPlayers;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      id = R.id.tvPlayerLabel;
      TextView tvPlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedLabel;
      TextView tvSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsLabel;
      TextView tvTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSelectPlayerSearchBinding((ConstraintLayout) rootView, gPlayersSearch,
          rvPlayers, tvCurrentPriceLabel, tvNoPlayers, tvPlayerLabel, tvSelectedLabel,
          tvTotalPointsLabel, vSeparator);
    }
    // Example: if only tvNoPlayers is absent, the first three lookups succeed, id ends as
    // R.id.tvNoPlayers and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
