/*
 * Holds typed references to the player-selection screen's views: a ConstraintLayout root with a
 * search field, a filters icon, a guideline, a players RecyclerView and five text labels. inflate
 * builds fragment_select_players and passes its root to bind, which resolves all nine children by
 * id, in field order, before calling the private constructor. The first absent view ends the
 * search and is named in a NullPointerException, so the public fields are never null on a returned
 * binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentSelectPlayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFilters;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvCurrentPriceLabel;

  @NonNull
  public final TextView tvNoPlayers;

  @NonNull
  public final TextView tvPlayerLabel;

  @NonNull
  public final TextView tvSelectedLabel;

  @NonNull
  public final TextView tvTotalPointsLabel;

  private FragmentSelectPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Guideline guideline, @NonNull ImageView ivFilters,
      @NonNull RecyclerView rvPlayers, @NonNull TextView tvCurrentPriceLabel,
      @NonNull TextView tvNoPlayers, @NonNull TextView tvPlayerLabel,
      @NonNull TextView tvSelectedLabel, @NonNull TextView tvTotalPointsLabel) {
    // Fields are set once here and are final, so each binding stays tied to the views found in
    // bind.
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.ivFilters = ivFilters;
    this.rvPlayers = rvPlayers;
    this.tvCurrentPriceLabel = tvCurrentPriceLabel;
    this.tvNoPlayers = tvNoPlayers;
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
  public static FragmentSelectPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens by hand below; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlayersBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence; each null result breaks out of the block with id left at the
    // view that failed, so the later lookups are skipped.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches below the root's children and returns null if the root is not a
      // ViewGroup.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivFilters;
      ImageView ivFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceLabel;
      TextView tvCurrentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvNoPlayers;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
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

      // Only a pass where all nine lookups succeed gets here; the root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentSelectPlayersBinding((ConstraintLayout) rootView, etSearch, guideline,
          ivFilters, rvPlayers, tvCurrentPriceLabel, tvNoPlayers, tvPlayerLabel, tvSelectedLabel,
          tvTotalPointsLabel);
    }
    // Example: with etSearch present but guideline absent, id is R.id.guideline after the break
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
