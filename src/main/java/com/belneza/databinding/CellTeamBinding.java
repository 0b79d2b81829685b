/*
 * Binds the cell_team layout by plain id lookup rather than by bound expressions. inflate builds
 * the view tree, and bind finds the logo image, the sp_teams view and the team name text. bind
 * returns a holder with those references and the RelativeLayout root. If any of the three ids is
 * absent, bind throws NullPointerException naming that resource.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class CellTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final View spTeams;

  @NonNull
  public final TextView tvTeamName;

  private CellTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTeamLogo,
      @NonNull View spTeams, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.spTeams = spTeams;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so the inflated root itself,
    // not the parent, reaches bind. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.cell_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view. For example,
    // if sp_teams is absent, id equals R.id.sp_teams and tv_team_name is never searched.
    missingId: {
      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.sp_teams;
      View spTeams = ViewBindings.findChildViewById(rootView, id);
      if (spTeams == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new CellTeamBinding((RelativeLayout) rootView, ivTeamLogo, spTeams, tvTeamName);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
