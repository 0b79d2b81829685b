/*
 * Holds typed references to the lineup layout's views under a NestedScrollView root: a
 * ConstraintLayout playing area, three guidelines, home and away player containers, a bench
 * RecyclerView and three text views. inflate builds the layout without attaching it, adds it to
 * the parent only on request, and then calls bind. bind resolves all ten children in a fixed order
 * and fails on the first one that is absent. The fields are final, so a binding's references never
 * change after bind returns.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * A view binding class for the layout file "fragment_lineup.xml".
 */
public final class FragmentLineupBinding implements ViewBinding {
  /**
   * A reference to the binding root view. All clients should use the public
   * <code>getRoot</code> method to retrieve the binding root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPlayGround;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guidLine1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutAwayPlayers;

  @NonNull
  public final LinearLayout layoutHomePlayers;

  @NonNull
  public final RecyclerView rvBackupPlayers;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvBenchPlayers;

  @NonNull
  public final TextView tvHomeTeamName;

  /**
   * Reached only through bind, after all ten lookups have succeeded.
   */
  private FragmentLineupBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPlayGround, @NonNull Guideline guidLine,
      @NonNull Guideline guidLine1, @NonNull Guideline guideline,
      @NonNull LinearLayout layoutAwayPlayers, @NonNull LinearLayout layoutHomePlayers,
      @NonNull RecyclerView rvBackupPlayers, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvBenchPlayers, @NonNull TextView tvHomeTeamName) {
    this.rootView = rootView;
    this.clPlayGround = clPlayGround;
    this.guidLine = guidLine;
    this.guidLine1 = guidLine1;
    this.guideline = guideline;
    this.layoutAwayPlayers = layoutAwayPlayers;
    this.layoutHomePlayers = layoutHomePlayers;
    this.rvBackupPlayers = rvBackupPlayers;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvBenchPlayers = tvBenchPlayers;
    this.tvHomeTeamName = tvHomeTeamName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so root stays the NestedScrollView
    // that bind expects rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched. For example, if the first five views resolve but layout_home_players does
    // not, the break leaves id set to R.id.layout_home_players.
    missingId: {
      id = R.id.clPlayGround;
      ConstraintLayout clPlayGround = ViewBindings.findChildViewById(rootView, id);
      if (clPlayGround == null) {
        break missingId;
      }

      id = R.id.guidLine;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.guidLine1;
      Guideline guidLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guidLine1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_away_players;
      LinearLayout layoutAwayPlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayPlayers == null) {
        break missingId;
      }

      id = R.id.layout_home_players;
      LinearLayout layoutHomePlayers = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomePlayers == null) {
        break missingId;
      }

      id = R.id.rv_backup_players;
      RecyclerView rvBackupPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvBackupPlayers == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_bench_players;
      TextView tvBenchPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvBenchPlayers == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a NestedScrollView or
      // this throws ClassCastException.
      return new FragmentLineupBinding((NestedScrollView) rootView, clPlayGround, guidLine,
          guidLine1, guideline, layoutAwayPlayers, layoutHomePlayers, rvBackupPlayers,
          tvAwayTeamName, tvBenchPlayers, tvHomeTeamName);
    }
    // Reached only by a break, and reports the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
