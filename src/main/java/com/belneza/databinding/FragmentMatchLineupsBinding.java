/*
 * Holds direct references to the views of the lineups layout, whose root is a NestedScrollView,
 * without any data binding. inflate creates the view tree and hands it to bind, which looks up
 * each of twenty views by id under the root in a fixed order and stops at the first one missing.
 * If all are found it builds the holder through the private constructor; otherwise it throws a
 * NullPointerException naming the missing id's resource. Callers then reach views through the
 * public final fields and the root through getRoot.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentMatchLineupsBinding implements ViewBinding {
  /**
   * The inflated layout root; kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAwayTeamInfo;

  @NonNull
  public final ConstraintLayout clHomeTeamInfo;

  @NonNull
  public final ConstraintLayout clPlayground;

  @NonNull
  public final Group groupLineup;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guidLine1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final LinearLayout layoutAwayPlayers;

  @NonNull
  public final LinearLayout layoutHomePlayers;

  @NonNull
  public final RecyclerView rvBackupPlayers;

  @NonNull
  public final TextView tvAwayBackupTeamName;

  @NonNull
  public final TextView tvAwayTeamFormation;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvBenchPlayers;

  @NonNull
  public final TextView tvHomeBackupTeamName;

  @NonNull
  public final TextView tvHomeTeamFormation;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvNotAvailable;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMatchLineupsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAwayTeamInfo, @NonNull ConstraintLayout clHomeTeamInfo,
      @NonNull ConstraintLayout clPlayground, @NonNull Group groupLineup,
      @NonNull Guideline guidLine, @NonNull Guideline guidLine1, @NonNull Guideline guideline,
      @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo,
      @NonNull LinearLayout layoutAwayPlayers, @NonNull LinearLayout layoutHomePlayers,
      @NonNull RecyclerView rvBackupPlayers, @NonNull TextView tvAwayBackupTeamName,
      @NonNull TextView tvAwayTeamFormation, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvBenchPlayers, @NonNull TextView tvHomeBackupTeamName,
      @NonNull TextView tvHomeTeamFormation, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvNotAvailable) {
    this.rootView = rootView;
    this.clAwayTeamInfo = clAwayTeamInfo;
    this.clHomeTeamInfo = clHomeTeamInfo;
    this.clPlayground = clPlayground;
    this.groupLineup = groupLineup;
    this.guidLine = guidLine;
    this.guidLine1 = guidLine1;
    this.guideline = guideline;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.layoutAwayPlayers = layoutAwayPlayers;
    this.layoutHomePlayers = layoutHomePlayers;
    this.rvBackupPlayers = rvBackupPlayers;
    this.tvAwayBackupTeamName = tvAwayBackupTeamName;
    this.tvAwayTeamFormation = tvAwayTeamFormation;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvBenchPlayers = tvBenchPlayers;
    this.tvHomeBackupTeamName = tvHomeBackupTeamName;
    this.tvHomeTeamFormation = tvHomeTeamFormation;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvNotAvailable = tvNotAvailable;
  }

  /**
   * Returns the NestedScrollView the layout was inflated into, the same view that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and its layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the call returns the layout's own
    // root rather than the parent, which bind needs; parent is still passed so layout parameters
    // are resolved against it.
    View root = inflater.inflate(R.layout.fragment_match_lineups, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from fragment_match_lineups, not only ones made by inflate, as
   * long as the root is a NestedScrollView holding all twenty ids.
   */
  @NonNull
  public static FragmentMatchLineupsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below.
    missingId: {
      id = R.id.clAwayTeamInfo;
      // findChildViewById searches the root's descendants rather than the root itself, returning
      // null when no view carries the id.
      ConstraintLayout clAwayTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamInfo == null) {
        break missingId;
      }

      id = R.id.clHomeTeamInfo;
      ConstraintLayout clHomeTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamInfo == null) {
        break missingId;
      }

      id = R.id.clPlayground;
      ConstraintLayout clPlayground = ViewBindings.findChildViewById(rootView, id);
      if (clPlayground == null) {
        break missingId;
      }

      id = R.id.groupLineup;
      Group groupLineup = ViewBindings.findChildViewById(rootView, id);
      if (groupLineup == null) {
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

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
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

      id = R.id.tvAwayBackupTeamName;
      TextView tvAwayBackupTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayBackupTeamName == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamFormation;
      TextView tvAwayTeamFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamFormation == null) {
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

      id = R.id.tvHomeBackupTeamName;
      TextView tvHomeBackupTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBackupTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamFormation;
      TextView tvHomeTeamFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamFormation == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty views were found.
      id = R.id.tv_not_available;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a root of any other view type fails here with a
      // ClassCastException even when all ids are present.
      return new FragmentMatchLineupsBinding((NestedScrollView) rootView, clAwayTeamInfo,
          clHomeTeamInfo, clPlayground, groupLineup, guidLine, guidLine1, guideline, ivAwayTeamLogo,
          ivHomeTeamLogo, layoutAwayPlayers, layoutHomePlayers, rvBackupPlayers,
          tvAwayBackupTeamName, tvAwayTeamFormation, tvAwayTeamName, tvBenchPlayers,
          tvHomeBackupTeamName, tvHomeTeamFormation, tvHomeTeamName, tvNotAvailable);
    }
    // Example: if the layout lacks tvAwayTeamName, the fifteenth lookup breaks out, id still
    // equals R.id.tvAwayTeamName, and the message names that resource; the fourteen views already
    // found are discarded and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form, which is what the message reports.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
