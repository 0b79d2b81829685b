/*
 * Wraps the players points layout: a root ConstraintLayout with an AdView, two RecyclerViews,
 * label texts, an empty-state image and texts, a guideline and two Groups. bind looks up thirteen
 * children by id in field order, treats the root itself as the container field, and builds the
 * binding only when every lookup succeeds. A failed lookup ends the search at once and the thrown
 * message names that id, so views later in the order are never checked.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.gms.ads.AdView;

public final class LayoutPlayersPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the view with id adView must be of that class.
   */
  @NonNull
  public final AdView adView;

  /**
   * Same object as rootView: bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * ConstraintLayout Groups set the visibility of the views they reference; this class never
   * changes which of the two groups is shown.
   */
  @NonNull
  public final Group gNoPlayers;

  @NonNull
  public final Group gPlayerList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNoPlayers;

  /**
   * Two separate lists; the binding only hands them out and sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvGameWeeks;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvGameweekLabel;

  @NonNull
  public final TextView tvNoPlayers;

  @NonNull
  public final TextView tvNoPlayersSubtitle;

  @NonNull
  public final TextView tvPlayerLabel;

  @NonNull
  public final TextView tvSelectedLabel;

  @NonNull
  public final TextView tvTotalPointsLabel;

  private LayoutPlayersPointsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout container, @NonNull Group gNoPlayers, @NonNull Group gPlayerList,
      @NonNull Guideline guideline, @NonNull ImageView ivNoPlayers,
      @NonNull RecyclerView rvGameWeeks, @NonNull RecyclerView rvPlayers,
      @NonNull TextView tvGameweekLabel, @NonNull TextView tvNoPlayers,
      @NonNull TextView tvNoPlayersSubtitle, @NonNull TextView tvPlayerLabel,
      @NonNull TextView tvSelectedLabel, @NonNull TextView tvTotalPointsLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.gNoPlayers = gNoPlayers;
    this.gPlayerList = gPlayerList;
    this.guideline = guideline;
    this.ivNoPlayers = ivNoPlayers;
    this.rvGameWeeks = rvGameWeeks;
    this.rvPlayers = rvPlayers;
    this.tvGameweekLabel = tvGameweekLabel;
    this.tvNoPlayers = tvNoPlayers;
    this.tvNoPlayersSubtitle = tvNoPlayersSubtitle;
    this.tvPlayerLabel = tvPlayerLabel;
    this.tvSelectedLabel = tvSelectedLabel;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayersPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayersPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching afterwards keeps root as the inflated
    // ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_players_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayersPointsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing child; adView is
    // checked first, so a layout without it fails before any other id is tried.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is used directly as container, so this field needs no id lookup and cannot cause
      // the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.gNoPlayers;
      Group gNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (gNoPlayers == null) {
        break missingId;
      }

      id = R.id.gPlayerList;
      Group gPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (gPlayerList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivNoPlayers;
      ImageView ivNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPlayers == null) {
        break missingId;
      }

      id = R.id.rvGameWeeks;
      RecyclerView rvGameWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rvGameWeeks == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvGameweekLabel;
      TextView tvGameweekLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameweekLabel == null) {
        break missingId;
      }

      id = R.id.tvNoPlayers;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      id = R.id.tvNoPlayersSubtitle;
      TextView tvNoPlayersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayersSubtitle == null) {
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

      // rootView appears twice, once as the private root and once as container, so getRoot() and
      // container return the same view.
      return new LayoutPlayersPointsBinding((ConstraintLayout) rootView, adView, container,
          gNoPlayers, gPlayerList, guideline, ivNoPlayers, rvGameWeeks, rvPlayers, tvGameweekLabel,
          tvNoPlayers, tvNoPlayersSubtitle, tvPlayerLabel, tvSelectedLabel, tvTotalPointsLabel);
    }
    // Resolves the failing id to its full resource name, for example one ending in id/rvPlayers
    // when the players list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
