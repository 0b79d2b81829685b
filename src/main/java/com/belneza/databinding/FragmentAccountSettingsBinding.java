/*
 * Inflates the account-settings layout and exposes its two spacer views and three text views,
 * rooted in a LinearLayout. bind looks up each of the five children by ID, in order. It builds the
 * holder only when all five are present; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a widget of any type that has this ID is accepted.
   */
  @NonNull
  public final View sp1;

  @NonNull
  public final View sp2;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvFavoriteLeagues;

  @NonNull
  public final TextView tvFavoriteTeams;

  private FragmentAccountSettingsBinding(@NonNull LinearLayout rootView, @NonNull View sp1,
      @NonNull View sp2, @NonNull TextView tvChangePassword, @NonNull TextView tvFavoriteLeagues,
      @NonNull TextView tvFavoriteTeams) {
    this.rootView = rootView;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.tvChangePassword = tvChangePassword;
    this.tvFavoriteLeagues = tvFavoriteLeagues;
    this.tvFavoriteTeams = tvFavoriteTeams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no parent
   * layout parameters while it is inflated.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while the parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all five failures: each break skips the constructor
    // and falls through to the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.sp_1;
      View sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp_2;
      View sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_favorite_leagues;
      TextView tvFavoriteLeagues = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteLeagues == null) {
        break missingId;
      }

      id = R.id.tv_favorite_teams;
      TextView tvFavoriteTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteTeams == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind receives a view of
      // another type.
      return new FragmentAccountSettingsBinding((LinearLayout) rootView, sp1, sp2, tvChangePassword,
          tvFavoriteLeagues, tvFavoriteTeams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
