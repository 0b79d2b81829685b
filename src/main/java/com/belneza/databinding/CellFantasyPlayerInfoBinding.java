/*
 * Declares the abstract data-binding type for cell_fantasy_player_info, holding the photo
 * ImageView, the separator view and a nullable Player. The two text views without ids live only in
 * the concrete binding, which fills them from the Player. Static inflate and bind factories
 * resolve R.layout.cell_fantasy_player_info through ViewDataBinding and default the component when
 * it is omitted.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Player;

/**
 * Binding for cell_fantasy_player_info.
 */
public abstract class CellFantasyPlayerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View separator;

  /**
   * Backs getPlayerInfo; changing it through setPlayerInfo keeps the dirty flags and observers in
   * step.
   */
  @Bindable
  protected Player mPlayerInfo;

  /**
   * ivPhoto and separator are the two views with ids; the concrete class keeps the other views
   * privately.
   */
  protected CellFantasyPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.separator = separator;
  }

  /**
   * Abstract so the concrete binding can mark the player dirty and refresh the name and number
   * texts.
   */
  public abstract void setPlayerInfo(@Nullable Player playerInfo);

  @Nullable
  public Player getPlayerInfo() {
    return mPlayerInfo;
  }

  @NonNull
  public static CellFantasyPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFantasyPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout id so the concrete binding's slot layout matches the inflated views.
    return ViewDataBinding.<CellFantasyPlayerInfoBinding>inflateInternal(inflater, R.layout.cell_fantasy_player_info, root, attachToRoot, component);
  }

  @NonNull
  public static CellFantasyPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFantasyPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the row unattached.
    return ViewDataBinding.<CellFantasyPlayerInfoBinding>inflateInternal(inflater, R.layout.cell_fantasy_player_info, null, false, component);
  }

  public static CellFantasyPlayerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFantasyPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view was not inflated from cell_fantasy_player_info.
    return (CellFantasyPlayerInfoBinding)bind(component, view, R.layout.cell_fantasy_player_info);
  }
}
