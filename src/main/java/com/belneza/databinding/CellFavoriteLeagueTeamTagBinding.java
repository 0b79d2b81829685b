/*
 * Declares the data-binding base for the cell_favorite_league_team_tag layout, exposing a close
 * ImageView and a name TextView. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the library returns the concrete subclass that
 * fills both fields from the mapped view array. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellFavoriteLeagueTeamTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses must pass the views in this order, ivClose before tvName, whatever their slot
   * numbers in the mapped array.
   */
  protected CellFavoriteLeagueTeamTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView ivClose, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvName = tvName;
  }

  @NonNull
  public static CellFavoriteLeagueTeamTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFavoriteLeagueTeamTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form does the work; the three-argument overload above only adds the
    // default component.
    return ViewDataBinding.<CellFavoriteLeagueTeamTagBinding>inflateInternal(inflater, R.layout.cell_favorite_league_team_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CellFavoriteLeagueTeamTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFavoriteLeagueTeamTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is detached.
    return ViewDataBinding.<CellFavoriteLeagueTeamTagBinding>inflateInternal(inflater, R.layout.cell_favorite_league_team_tag, null, false, component);
  }

  public static CellFavoriteLeagueTeamTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFavoriteLeagueTeamTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, whose first parameter is the component; the
    // cast fails if the view came from another layout.
    return (CellFavoriteLeagueTeamTagBinding)bind(component, view, R.layout.cell_favorite_league_team_tag);
  }
}
