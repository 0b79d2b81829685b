/*
 * Declares the typed view holder for the cell_select_players layout. The layout has a root
 * ConstraintLayout, a player image, texts for name, club, price, selection and points, plus a
 * dimming view and a bottom separator. The holder exposes them as final fields for callers to
 * fill. It has no bindable variables. The inflate overloads without a component pass
 * DataBindingUtil's default component on to those that call inflateInternal with this layout id.
 * bind wraps a view that is already inflated.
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

/**
 * Binding for cell_select_players.
 */
public abstract class CellSelectPlayersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Exposed as a plain View. Nothing here changes it.
   */
  @NonNull
  public final View vDimming;

  @NonNull
  public final View vSeparatorBottom;

  /**
   * The subclass passes views in this order, which is alphabetical by field and not by slot.
   * Adding a view means updating both this signature and the subclass's argument list.
   */
  protected CellSelectPlayersBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivPlayer, TextView tvClubName, TextView tvCurrentPrice, TextView tvPlayerName, TextView tvSelected, TextView tvTotalPoints, View vDimming, View vSeparatorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPlayer = ivPlayer;
    this.tvClubName = tvClubName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPlayerName = tvPlayerName;
    this.tvSelected = tvSelected;
    this.tvTotalPoints = tvTotalPoints;
    this.vDimming = vDimming;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  @NonNull
  public static CellSelectPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<CellSelectPlayersBinding>inflateInternal(inflater, R.layout.cell_select_players, root, attachToRoot, component);
  }

  @NonNull
  public static CellSelectPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params are applied and the view is returned detached.
    return ViewDataBinding.<CellSelectPlayersBinding>inflateInternal(inflater, R.layout.cell_select_players, null, false, component);
  }

  public static CellSelectPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSelectPlayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is not the root of cell_select_players.
    return (CellSelectPlayersBinding)bind(component, view, R.layout.cell_select_players);
  }
}
