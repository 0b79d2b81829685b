/*
 * Wraps the cell_favorite_league_team_chip layout, whose root view is itself the Chip, so there
 * are no children to look up. inflate creates the view and passes it to bind, which casts the same
 * root into both the root and the chipFilter field.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belneza.R;
import com.google.android.material.chip.Chip;

public final class CellFavoriteLeagueTeamChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipFilter;

  private CellFavoriteLeagueTeamChipBinding(@NonNull Chip rootView, @NonNull Chip chipFilter) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavoriteLeagueTeamChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavoriteLeagueTeamChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_favorite_league_team_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavoriteLeagueTeamChipBinding bind(@NonNull View rootView) {
    // Without a child lookup to fail first, this explicit check is what rejects a null view; a
    // non-Chip root then throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chipFilter and rootView refer to the same object, so getRoot and chipFilter can be used
    // interchangeably.
    Chip chipFilter = (Chip) rootView;

    return new CellFavoriteLeagueTeamChipBinding((Chip) rootView, chipFilter);
  }
}
