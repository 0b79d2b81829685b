/*
 * Declares typed handles for a team player row: images, text fields, two constraint containers, a
 * guideline, and a bindable Player. Every handle is final and assigned once in the constructor.
 * The inflate and bind entry points are all fixed to R.layout.item_team_player_layout. The
 * overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * delegate to ViewDataBinding. Subclasses decide how a Player is written into these views through
 * setPlayer.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Player;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTeamPlayerLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers can reach them directly but never replace
   * them.
   */
  @NonNull
  public final ShapeableImageView countryLogo;

  @NonNull
  public final MaterialTextView countryName;

  @NonNull
  public final MaterialTextView followerCount;

  @NonNull
  public final ShapeableImageView ivPlayer;

  @NonNull
  public final ShapeableImageView ivStar;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final MaterialTextView playerRateValue;

  @NonNull
  public final ConstraintLayout positionLayout;

  /**
   * A Guideline only positions other views, so holding it lets code move that line at runtime.
   */
  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final MaterialTextView splitTv;

  @NonNull
  public final MaterialTextView tvAllUsersLabel;

  @NonNull
  public final MaterialTextView tvPlayerName;

  @NonNull
  public final MaterialTextView tvPlayerPosition;

  /**
   * Stored by the subclass's setPlayer. getPlayer returns it, and it stays null until a player is
   * set.
   */
  @Bindable
  protected Player mPlayer;

  /**
   * The 13 view arguments must be passed in exactly this order, since neighbouring parameters
   * share a type and a swap would still compile.
   */
  protected ItemTeamPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView countryLogo, MaterialTextView countryName,
      MaterialTextView followerCount, ShapeableImageView ivPlayer, ShapeableImageView ivStar,
      ConstraintLayout playerLayout, MaterialTextView playerRateValue,
      ConstraintLayout positionLayout, Guideline rightGuideLine, MaterialTextView splitTv,
      MaterialTextView tvAllUsersLabel, MaterialTextView tvPlayerName,
      MaterialTextView tvPlayerPosition) {
    // The base constructor receives the local field count, which tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLogo = countryLogo;
    this.countryName = countryName;
    this.followerCount = followerCount;
    this.ivPlayer = ivPlayer;
    this.ivStar = ivStar;
    this.playerLayout = playerLayout;
    this.playerRateValue = playerRateValue;
    this.positionLayout = positionLayout;
    this.rightGuideLine = rightGuideLine;
    this.splitTv = splitTv;
    this.tvAllUsersLabel = tvAllUsersLabel;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
  }

  /**
   * Implementations are expected to store the player and schedule a rebind of the bound views.
   */
  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ItemTeamPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, keeping the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamPlayerLayoutBinding>inflateInternal(inflater, R.layout.item_team_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached row, which suits adapters that attach it
    // themselves.
    return ViewDataBinding.<ItemTeamPlayerLayoutBinding>inflateInternal(inflater, R.layout.item_team_player_layout, null, false, component);
  }

  public static ItemTeamPlayerLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding, and the cast assumes view
    // came from this layout.
    return (ItemTeamPlayerLayoutBinding)bind(component, view, R.layout.item_team_player_layout);
  }
}
