/*
 * Builds the favorite leagues screen binding from fragment_favorite_leagues. inflate creates the
 * view tree detached, adds it to the parent if asked, and hands it to bind. bind looks up each
 * required child by id in a fixed order. The first lookup that returns null leaves the labeled
 * block, and that id's resource name goes into a NullPointerException. On success every field is
 * non-null, and the root ConstraintLayout is stored twice: as the root and as container.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_favorite_leagues; the root ConstraintLayout carries the id container
 * and is exposed under that name too.
 */
public final class FragmentFavoriteLeaguesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group gpNoSearch;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavoriteLeagues;

  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvFavoriteLeagues;

  private FragmentFavoriteLeaguesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout container,
      @NonNull EditText etSearch, @NonNull Group gpNoSearch, @NonNull ImageView ivCloseSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFavoriteLeagues,
      @NonNull RecyclerView rvLeagues, @NonNull View separator,
      @NonNull TextView tvFavoriteLeagues) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
    this.etSearch = etSearch;
    this.gpNoSearch = gpNoSearch;
    this.ivCloseSearch = ivCloseSearch;
    this.progressBar = progressBar;
    this.rvFavoriteLeagues = rvFavoriteLeagues;
    this.rvLeagues = rvLeagues;
    this.separator = separator;
    this.tvFavoriteLeagues = tvFavoriteLeagues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent here only supplies
    // layout parameters, and the attach happens below, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_favorite_leagues, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteLeaguesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views under rootView; null means no view with this id
      // exists there.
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

      id = R.id.gp_no_search;
      Group gpNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (gpNoSearch == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_favorite_leagues;
      RecyclerView rvFavoriteLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLeagues == null) {
        break missingId;
      }

      id = R.id.rv_leagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_favorite_leagues;
      TextView tvFavoriteLeagues = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteLeagues == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. This cast of rootView is the same one already
      // made for container.
      return new FragmentFavoriteLeaguesBinding((ConstraintLayout) rootView, btnSave, container,
          etSearch, gpNoSearch, ivCloseSearch, progressBar, rvFavoriteLeagues, rvLeagues, separator,
          tvFavoriteLeagues);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, this exception also leaves both inflate overloads, since they return
    // bind(root).
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
