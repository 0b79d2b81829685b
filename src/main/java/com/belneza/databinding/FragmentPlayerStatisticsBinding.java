/*
 * Holds typed references to the views of the player statistics layout, so callers do not repeat id
 * lookups. Callers either inflate the layout with one of the inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which finds every required child by id and then
 * either builds the binding or throws, naming the first missing view. All fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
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

public final class FragmentPlayerStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpPlayerRates;

  @NonNull
  public final RecyclerView rvPlayersStatistics;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentPlayerStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpPlayerRates, @NonNull RecyclerView rvPlayersStatistics,
      @NonNull TextView tvAverage, @NonNull TextView tvNoData, @NonNull TextView tvPlayer,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.gpPlayerRates = gpPlayerRates;
    this.rvPlayersStatistics = rvPlayersStatistics;
    this.tvAverage = tvAverage;
    this.tvNoData = tvNoData;
    this.tvPlayer = tvPlayer;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // parameters and the addView below does the attaching. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_player_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below. The first absent
    // view ends the search, so later views are never checked.
    missingId: {
      id = R.id.gp_player_rates;
      Group gpPlayerRates = ViewBindings.findChildViewById(rootView, id);
      if (gpPlayerRates == null) {
        break missingId;
      }

      id = R.id.rv_players_statistics;
      RecyclerView rvPlayersStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayersStatistics == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPlayerStatisticsBinding((ConstraintLayout) rootView, gpPlayerRates,
          rvPlayersStatistics, tvAverage, tvNoData, tvPlayer, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
