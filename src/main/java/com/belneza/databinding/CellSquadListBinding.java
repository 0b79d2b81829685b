/*
 * Gives typed access to the two views of the cell_squad_list layout, a title text and a player
 * list, and creates bindings for that layout. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.cell_squad_list, using the default component when none is
 * given. The concrete subclass fills the view fields.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;

/**
 * Binding for cell_squad_list.
 */
public abstract class CellSquadListBinding extends ViewDataBinding {
  /**
   * The binding itself never sets an adapter or items on this list, so the caller must do it.
   */
  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding calls this with the views it found by id. The fields are final, so the
   * view references are fixed once the layout is bound.
   */
  protected CellSquadListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPlayers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlayers = rvPlayers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellSquadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSquadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSquadListBinding>inflateInternal(inflater, R.layout.cell_squad_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellSquadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSquadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, with no parent layout
    // params applied.
    return ViewDataBinding.<CellSquadListBinding>inflateInternal(inflater, R.layout.cell_squad_list, null, false, component);
  }

  public static CellSquadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSquadListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind builds for cell_squad_list to this type.
    return (CellSquadListBinding)bind(component, view, R.layout.cell_squad_list);
  }
}
