/*
 * Builds the favorite teams screen binding from fragment_favorite_teams. inflate creates the tree
 * detached, attaches it to the parent when asked, and passes it to bind. bind checks seven
 * children by id in field order and fails with the missing view's resource name at the first null.
 * The root ConstraintLayout fills both the root and the container field.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_favorite_teams; the root ConstraintLayout carries the id container
 * and is exposed under that name too.
 */
public final class FragmentFavoriteTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Always the same object as rootView, so changes to one show on the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final RecyclerView rvFavoriteTeams;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvFavoriteTeams;

  private FragmentFavoriteTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout container,
      @NonNull EditText etSearch, @NonNull ImageView ivCloseSearch,
      @NonNull RecyclerView rvFavoriteTeams, @NonNull RecyclerView rvTeams,
      @NonNull View separator, @NonNull TextView tvFavoriteTeams) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
    this.etSearch = etSearch;
    this.ivCloseSearch = ivCloseSearch;
    this.rvFavoriteTeams = rvFavoriteTeams;
    this.rvTeams = rvTeams;
    this.separator = separator;
    this.tvFavoriteTeams = tvFavoriteTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. Adding it to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_favorite_teams, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteTeamsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the failed view.
    missingId: {
      id = R.id.btn_save;
      // A null result means the layout has no view with this id under rootView.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root itself carries the container id, so it is taken as is.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.rv_favorite_teams;
      RecyclerView rvFavoriteTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteTeams == null) {
        break missingId;
      }

      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_favorite_teams;
      TextView tvFavoriteTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteTeams == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all fields are non-null.
      return new FragmentFavoriteTeamsBinding((ConstraintLayout) rootView, btnSave, container,
          etSearch, ivCloseSearch, rvFavoriteTeams, rvTeams, separator, tvFavoriteTeams);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Also leaves both inflate overloads, since they return bind(root).
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
