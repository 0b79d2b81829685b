/*
 * Exposes the views of the cell_squad_list_player layout as final fields and offers the inflate
 * and bind entry points for it. The binding puts no data into these views; callers fill the image,
 * the texts and the separator themselves. Each overload passes R.layout.cell_squad_list_player to
 * the base inflateInternal or bind, using the default component when none is supplied.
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
 * Binding for cell_squad_list_player.
 */
public abstract class CellSquadListPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvAddPlayer;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeam;

  /**
   * This is a plain View, not a TextView, so only generic View properties such as visibility can
   * be changed through it.
   */
  @NonNull
  public final View vSeparatorBottom;

  /**
   * The seven views must arrive in this exact parameter order. Four of them share the TextView
   * type, so a swap in the subclass would still compile but fill the wrong fields.
   */
  protected CellSquadListPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivPlayer, TextView tvAddPlayer, TextView tvPlayerName, TextView tvPrice, TextView tvTeam, View vSeparatorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPlayer = ivPlayer;
    this.tvAddPlayer = tvAddPlayer;
    this.tvPlayerName = tvPlayerName;
    this.tvPrice = tvPrice;
    this.tvTeam = tvTeam;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  @NonNull
  public static CellSquadListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSquadListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root is used only
    // for layout params.
    return ViewDataBinding.<CellSquadListPlayerBinding>inflateInternal(inflater, R.layout.cell_squad_list_player, root, attachToRoot, component);
  }

  @NonNull
  public static CellSquadListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSquadListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is created detached.
    return ViewDataBinding.<CellSquadListPlayerBinding>inflateInternal(inflater, R.layout.cell_squad_list_player, null, false, component);
  }

  public static CellSquadListPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSquadListPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for this layout id.
    return (CellSquadListPlayerBinding)bind(component, view, R.layout.cell_squad_list_player);
  }
}
