/*
 * Holds direct references to the nine views of the squad-points row: player image, index, name,
 * team, position, and the gameweek and total values with their labels. It declares no bindable
 * variable. inflate and bind route to ViewDataBinding with the cell_my_squad_points layout id and
 * a DataBindingComponent.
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

/**
 * Each view field is final and non-null, assigned once in the constructor.
 */
public abstract class CellMySquadPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvGW;

  @NonNull
  public final TextView tvGWLabel;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  protected CellMySquadPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayer, TextView tvGW, TextView tvGWLabel, TextView tvIndex, TextView tvPlayerName,
      TextView tvPlayerPosition, TextView tvTeamName, TextView tvTotal, TextView tvTotalLabel) {
    // The argument order must match the subclass's constructor call, which passes views cast from
    // the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.tvGW = tvGW;
    this.tvGWLabel = tvGWLabel;
    this.tvIndex = tvIndex;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvTeamName = tvTeamName;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @NonNull
  public static CellMySquadPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CellMySquadPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<CellMySquadPointsBinding>inflateInternal(inflater, R.layout.cell_my_squad_points, root, attachToRoot, component);
  }

  @NonNull
  public static CellMySquadPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellMySquadPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellMySquadPointsBinding>inflateInternal(inflater, R.layout.cell_my_squad_points, null, false, component);
  }

  public static CellMySquadPointsBinding bind(@NonNull View view) {
    // The view must come from cell_my_squad_points, since that layout id is used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static CellMySquadPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class for this layout id.
    return (CellMySquadPointsBinding)bind(component, view, R.layout.cell_my_squad_points);
  }
}
