/*
 * Holds typed references to fragment_profile_teams: a ConstraintLayout root with a button, a
 * loading ProgressBar, a RecyclerView and an empty-state TextView. inflate always goes through
 * bind, which looks up the four ids in order and throws a NullPointerException naming the first
 * one that is missing.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFavoriteTeams;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final TextView tvNoTeamsFound;

  private FragmentProfileTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFavoriteTeams, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvTeams, @NonNull TextView tvNoTeamsFound) {
    this.rootView = rootView;
    this.btnFavoriteTeams = btnFavoriteTeams;
    this.pbLoading = pbLoading;
    this.rvTeams = rvTeams;
    this.tvNoTeamsFound = tvNoTeamsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_profile_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTeamsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, and id still names the failed lookup.
    missingId: {
      id = R.id.btn_favorite_teams;
      MaterialButton btnFavoriteTeams = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteTeams == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.tv_no_teams_found;
      TextView tvNoTeamsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeamsFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentProfileTeamsBinding((ConstraintLayout) rootView, btnFavoriteTeams,
          pbLoading, rvTeams, tvNoTeamsFound);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
