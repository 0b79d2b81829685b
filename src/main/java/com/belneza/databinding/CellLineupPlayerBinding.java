/*
 * Wraps the cell_lineup_player layout with plain view binding: inflate creates the view tree, and
 * bind looks up five required child views by ID and stores them in final fields. The lookups run
 * in a fixed order, and the first view that is not found ends the search with a
 * NullPointerException naming that view's resource. There are no variables or rebinding, so the
 * fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * A view binding class for the layout file <code>res/layout/cell_lineup_player.xml</code>.
 */
public final class CellLineupPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayerCard;

  /**
   * Typed as a TextView, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivPlayerPhoto;

  @NonNull
  public final ImageView ivPlayerScoredGoal;

  @NonNull
  public final ImageView ivPlayerSubOut;

  @NonNull
  public final TextView tvPlayerName;

  private CellLineupPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayerCard, @NonNull TextView ivPlayerPhoto,
      @NonNull ImageView ivPlayerScoredGoal, @NonNull ImageView ivPlayerSubOut,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.ivPlayerCard = ivPlayerCard;
    this.ivPlayerPhoto = ivPlayerPhoto;
    this.ivPlayerScoredGoal = ivPlayerScoredGoal;
    this.ivPlayerSubOut = ivPlayerSubOut;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // manually, so parent still supplies layout parameters. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.cell_lineup_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLineupPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labelled block and falls through to the throw below, with id still
    // holding the ID of the view that was not found.
    missingId: {
      // id is updated before every lookup so that the error message names the exact view that
      // failed.
      id = R.id.iv_player_card;
      ImageView ivPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerCard == null) {
        break missingId;
      }

      id = R.id.iv_player_photo;
      TextView ivPlayerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerPhoto == null) {
        break missingId;
      }

      id = R.id.iv_player_scored_goal;
      ImageView ivPlayerScoredGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerScoredGoal == null) {
        break missingId;
      }

      id = R.id.iv_player_sub_out;
      ImageView ivPlayerSubOut = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerSubOut == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CellLineupPlayerBinding((ConstraintLayout) rootView, ivPlayerCard, ivPlayerPhoto,
          ivPlayerScoredGoal, ivPlayerSubOut, tvPlayerName);
    }
    // getResourceName returns the full package:type/entry name, for example
    // com.belneza:id/tv_player_name when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
