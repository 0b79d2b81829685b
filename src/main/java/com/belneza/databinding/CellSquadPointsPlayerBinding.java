/*
 * Declares the typed handle to the views of the cell_squad_points_player layout: ten final view
 * references, each set once in the constructor, plus static factories. The inflate overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads, and
 * those inflate the layout through inflateInternal. bind works the same way on a view that was
 * already inflated. The class has no bindable variables, so callers read or change the views
 * directly.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellSquadPointsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvGameWeekPoints;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final View vOrder;

  @NonNull
  public final View vSeparatorBottom;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass finds the views with
   * mapBindings and passes them in already cast.
   */
  protected CellSquadPointsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivPlayer, TextView tvGameWeekPoints, TextView tvOrder,
      TextView tvPlayerName, TextView tvSelected, TextView tvTeamName, TextView tvTotalPoints,
      View vOrder, View vSeparatorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivPlayer = ivPlayer;
    this.tvGameWeekPoints = tvGameWeekPoints;
    this.tvOrder = tvOrder;
    this.tvPlayerName = tvPlayerName;
    this.tvSelected = tvSelected;
    this.tvTeamName = tvTeamName;
    this.tvTotalPoints = tvTotalPoints;
    this.vOrder = vOrder;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  /**
   * When attachToRoot is false the parent only supplies layout params and the returned root is not
   * added to it.
   */
  @NonNull
  public static CellSquadPointsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSquadPointsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSquadPointsPlayerBinding>inflateInternal(inflater, R.layout.cell_squad_points_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container
   * and the caller must add the root itself.
   */
  @NonNull
  public static CellSquadPointsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSquadPointsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSquadPointsPlayerBinding>inflateInternal(inflater, R.layout.cell_squad_points_player, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast below assumes it came from
   * cell_squad_points_player.
   */
  public static CellSquadPointsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSquadPointsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSquadPointsPlayerBinding)bind(component, view, R.layout.cell_squad_points_player);
  }
}
