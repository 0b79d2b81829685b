/*
 * Gives typed access to the views of the cell_rate_player layout and holds one bindable Player.
 * Callers set the player through setPlayer, which a subclass implements, and read it back with
 * getPlayer. Static inflate and bind overloads create or attach an instance for
 * R.layout.cell_rate_player. Each overload without a component supplies DataBindingUtil's default
 * component. The view fields are final and set only in the protected constructor.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Player;

public abstract class CellRatePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRatePlayer;

  @NonNull
  public final ConstraintLayout clPlayerInfo;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPlayerInOut;

  @NonNull
  public final TextView tvPlayerNumberName;

  @NonNull
  public final TextView tvRateOverall;

  @NonNull
  public final TextView tvUserRate;

  /**
   * The current player. It may be null, is written only by the subclass's setPlayer, and is what
   * getPlayer returns; the Bindable mark lets property change notifications refer to it.
   */
  @Bindable
  protected Player mPlayer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the seven views are
   * stored as given.
   */
  protected CellRatePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnRatePlayer, ConstraintLayout clPlayerInfo, ImageView ivPlayer,
      ImageView ivPlayerInOut, TextView tvPlayerNumberName, TextView tvRateOverall,
      TextView tvUserRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRatePlayer = btnRatePlayer;
    this.clPlayerInfo = clPlayerInfo;
    this.ivPlayer = ivPlayer;
    this.ivPlayerInOut = ivPlayerInOut;
    this.tvPlayerNumberName = tvPlayerNumberName;
    this.tvRateOverall = tvRateOverall;
    this.tvUserRate = tvUserRate;
  }

  /**
   * The implementation stores the player, marks it dirty, notifies listeners and schedules a
   * rebind, so views update on the next pass rather than right away.
   */
  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    // Returns null until a player has been set, or after setPlayer(null).
    return mPlayer;
  }

  @NonNull
  public static CellRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot false gives the row its parent's layout parameters without adding it.
    return ViewDataBinding.<CellRatePlayerBinding>inflateInternal(inflater, R.layout.cell_rate_player, root, attachToRoot, component);
  }

  @NonNull
  public static CellRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row with no parent.
    return ViewDataBinding.<CellRatePlayerBinding>inflateInternal(inflater, R.layout.cell_rate_player, null, false, component);
  }

  @NonNull
  public static CellRatePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRatePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless view was inflated from cell_rate_player.
    return (CellRatePlayerBinding)bind(component, view, R.layout.cell_rate_player);
  }
}
