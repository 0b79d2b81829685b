/*
 * Declares the data-binding base for the cell_favorite_team layout, exposing the outer container,
 * the logo frame and logo image, a delete icon, the team name and a plain View used as a selection
 * marker. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the concrete subclass fills the six fields from the mapped view array.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellFavoriteTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTeamLogo;

  /**
   * container is the layout root, which is why the subclass has no separate root field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Typed only as View, so any styling beyond View's own setters needs a cast.
   */
  @NonNull
  public final View vSelectedLeague;

  /**
   * The subclass must pass the six views in exactly this parameter order.
   */
  protected CellFavoriteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clTeamLogo, @NonNull ConstraintLayout container,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTeamLogo, @NonNull TextView tvTeamName,
      @NonNull View vSelectedLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeamLogo = clTeamLogo;
    this.container = container;
    this.ivDelete = ivDelete;
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamName = tvTeamName;
    this.vSelectedLeague = vSelectedLeague;
  }

  @NonNull
  public static CellFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form does the work; the three-argument overload only adds the default
    // component.
    return ViewDataBinding.<CellFavoriteTeamBinding>inflateInternal(inflater, R.layout.cell_favorite_team, root, attachToRoot, component);
  }

  @NonNull
  public static CellFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is detached.
    return ViewDataBinding.<CellFavoriteTeamBinding>inflateInternal(inflater, R.layout.cell_favorite_team, null, false, component);
  }

  public static CellFavoriteTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFavoriteTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, whose first parameter is the component; the
    // cast fails for a view from another layout.
    return (CellFavoriteTeamBinding)bind(component, view, R.layout.cell_favorite_team);
  }
}
