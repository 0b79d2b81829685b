/*
 * Holds direct references to the ChipGroup and title TextView inside a view tree whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id below the
 * root and either builds the holder or throws naming the first id it could not find. The fields
 * are final, so one instance stays tied to one view tree.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.chip.ChipGroup;

public final class LayoutFavoriteLeaguesTeamsChipGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgFilters;

  @NonNull
  public final TextView tvTitle;

  private LayoutFavoriteLeaguesTeamsChipGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgFilters, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cgFilters = cgFilters;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteLeaguesTeamsChipGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteLeaguesTeamsChipGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_favorite_leagues_teams_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteLeaguesTeamsChipGroupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, so the
    // message names exactly that id; cgFilters is checked first, so if both views are absent the
    // message names cgFilters.
    missingId: {
      id = R.id.cgFilters;
      ChipGroup cgFilters = ViewBindings.findChildViewById(rootView, id);
      if (cgFilters == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutFavoriteLeaguesTeamsChipGroupBinding((ConstraintLayout) rootView, cgFilters,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
