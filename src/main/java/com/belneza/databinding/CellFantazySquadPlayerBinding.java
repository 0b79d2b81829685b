/*
 * Provides a plain view binding for cell_fantazy_squad_player, with no variables and no rebinding.
 * inflate builds the row and bind looks up each required child by id, returning a holder whose
 * fields never change. The root ConstraintLayout fills both rootView and RlRoot, so the two refer
 * to one view. A missing child stops the lookups and raises an error that names its resource id.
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

import com.google.android.material.button.MaterialButton;

/**
 * View binding for cell_fantazy_squad_player.
 */
public final class CellFantazySquadPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final ConstraintLayout RlRoot;

  @NonNull
  public final ImageView ivCaptainViceCaptain;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final MaterialButton mbAddPlayer;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind after all required views were found.
   */
  private CellFantazySquadPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout RlRoot, @NonNull ImageView ivCaptainViceCaptain, @NonNull ImageView ivPlayer, @NonNull MaterialButton mbAddPlayer, @NonNull TextView tvPlayerName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.RlRoot = RlRoot;
    this.ivCaptainViceCaptain = ivCaptainViceCaptain;
    this.ivPlayer = ivPlayer;
    this.mbAddPlayer = mbAddPlayer;
    this.tvPlayerName = tvPlayerName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFantazySquadPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFantazySquadPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the addView below attaches it
    // instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_fantazy_squad_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing from the inflated view.
    return bind(root);
  }

  @NonNull
  public static CellFantazySquadPlayerBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id names it in the error below.
    int id;
    // A break out of this labeled block skips the constructor call, so reaching the code after the
    // block always means a lookup failed.
    missingId: {
      id = R.id.ivCaptainViceCaptain;
      // findChildViewById searches below rootView, so each required view must be a descendant of
      // the root.
      ImageView ivCaptainViceCaptain = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptainViceCaptain == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.mbAddPlayer;
      MaterialButton mbAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mbAddPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Needs no lookup: the root is cast, which fails if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout RlRoot = (ConstraintLayout) rootView;

      return new CellFantazySquadPlayerBinding((ConstraintLayout) rootView, RlRoot, ivCaptainViceCaptain, ivPlayer, mbAddPlayer, tvPlayerName, tvPrice);
    }
    // getResourceName returns the full name in the form package:id/entry, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
