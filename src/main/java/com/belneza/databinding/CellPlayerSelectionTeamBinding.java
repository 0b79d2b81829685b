/*
 * Exposes the views of the cell_player_selection_team layout with two bindable inputs: the player
 * and an isLastItem flag. A subclass implements both setters to store the value and request a
 * rebind. The getters return whatever was last stored, which is null before any set. The static
 * overloads inflate the layout or wrap an existing view, always with the
 * cell_player_selection_team id.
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

import com.belneza.R;

/**
 * Binding for cell_player_selection_team: a selectable player of a team with the users' rating.
 */
public abstract class CellPlayerSelectionTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerTotalRatings;

  @NonNull
  public final ImageView checkbox;

  /**
   * Typed only as View, so only View methods such as setVisibility apply without a cast.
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
  protected java.lang.Boolean mIsLastItem;

  /**
   * The view order is ivPlayer, tvPlayerName, tvPlayerTotalRatings, checkbox, spPlayer. The
   * subclass passes its slots 1 to 5 in that order.
   */
  protected CellPlayerSelectionTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayer,
      TextView tvPlayerName,
      TextView tvPlayerTotalRatings,
      ImageView checkbox,
      View spPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayer = ivPlayer;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerTotalRatings = tvPlayerTotalRatings;
    this.checkbox = checkbox;
    this.spPlayer = spPlayer;
  }

  public abstract void setPlayer(@Nullable com.belneza.vo.Player player);

  @Nullable
  public com.belneza.vo.Player getPlayer() {
    return mPlayer;
  }

  /**
   * Boxed so that null can be passed; the subclass unboxes null as false.
   */
  public abstract void setIsLastItem(@Nullable java.lang.Boolean isLastItem);

  @Nullable
  public java.lang.Boolean getIsLastItem() {
    // Returns the stored Boolean unchanged, so null means it was never set or was set to null.
    return mIsLastItem;
  }

  @NonNull
  public static CellPlayerSelectionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPlayerSelectionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<CellPlayerSelectionTeamBinding>inflateInternal(inflater, R.layout.cell_player_selection_team, root, attachToRoot, component);
  }

  @NonNull
  public static CellPlayerSelectionTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPlayerSelectionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPlayerSelectionTeamBinding>inflateInternal(inflater, R.layout.cell_player_selection_team, null, false, component);
  }

  public static CellPlayerSelectionTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_player_selection_team.
   */
  @Deprecated
  public static CellPlayerSelectionTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPlayerSelectionTeamBinding)bind(component, view, R.layout.cell_player_selection_team);
  }
}
