/*
 * Declares the typed view holder for a player row: the root's four child views plus two bindable
 * variables, the player and whether the row is last. Setters are abstract so the subclass can mark
 * its dirty bits and schedule a rebind, while getters return the stored fields directly. The
 * inflate overloads all reach inflateInternal with the one layout id, and bind wraps an existing
 * view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belneza.R;

/**
 * Binding for cell_first_player_to_score_team: a player to pick as the first scorer; clMain carries the selected state.
 */
public abstract class CellFirstPlayerToScoreTeamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Separator view. lastItem true hides it with GONE, and a null lastItem counts as false, so it
   * shows until a value is set.
   */
  @NonNull
  public final View spPlayer;

  /**
   * The player shown in the row.
   */
  @Bindable
  protected com.belneza.vo.Player mPlayer;

  /**
   * True hides the separator under the row.
   */
  @Bindable
  protected java.lang.Boolean mLastItem;

  /**
   * Receives views the subclass already found by id; this class only keeps them and never looks
   * them up.
   */
  protected CellFirstPlayerToScoreTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain,
      ImageView ivPlayer,
      TextView tvPlayerName,
      View spPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivPlayer = ivPlayer;
    this.tvPlayerName = tvPlayerName;
    this.spPlayer = spPlayer;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind, so the name changes
   * on the next binding pass, not during this call.
   */
  public abstract void setPlayer(@Nullable com.belneza.vo.Player player);

  @Nullable
  public com.belneza.vo.Player getPlayer() {
    // Returns the last value given to setPlayer, or null before any.
    return mPlayer;
  }

  public abstract void setLastItem(@Nullable java.lang.Boolean lastItem);

  @Nullable
  public java.lang.Boolean getLastItem() {
    return mLastItem;
  }

  @NonNull
  public static CellFirstPlayerToScoreTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFirstPlayerToScoreTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFirstPlayerToScoreTeamBinding>inflateInternal(inflater, R.layout.cell_first_player_to_score_team, root, attachToRoot, component);
  }

  @NonNull
  public static CellFirstPlayerToScoreTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFirstPlayerToScoreTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<CellFirstPlayerToScoreTeamBinding>inflateInternal(inflater, R.layout.cell_first_player_to_score_team, null, false, component);
  }

  public static CellFirstPlayerToScoreTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_first_player_to_score_team.
   */
  @Deprecated
  public static CellFirstPlayerToScoreTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellFirstPlayerToScoreTeamBinding)bind(component, view, R.layout.cell_first_player_to_score_team);
  }
}
