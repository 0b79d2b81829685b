/*
 * Declares the backup-player row: two guidelines and four TextViews for the home and away player
 * names and numbers, plus bindable home player, away player and lastPosition values. The getters
 * return the stored fields, which stay null until set, and the setters are left abstract for the
 * subclass. Every inflate path goes through inflateInternal with the cell_backup_player layout,
 * and bind attaches to a view already inflated from that layout.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Player;

public abstract class CellBackupPlayerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guidLine1;

  @NonNull
  public final TextView tvPlayerNameAway;

  @NonNull
  public final TextView tvPlayerNameHome;

  @NonNull
  public final TextView tvPlayerNumberAway;

  @NonNull
  public final TextView tvPlayerNumberHome;

  /**
   * mAwayPlayer feeds the away-side number view and mPlayer the home-side one.
   */
  @Bindable
  protected Player mAwayPlayer;

  @Bindable
  protected Boolean mLastPosition;

  @Bindable
  protected Player mPlayer;

  /**
   * Four parameters share the TextView type, so a wrong order here or in the subclass would
   * compile and swap views without any cast error.
   */
  protected CellBackupPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidLine, Guideline guidLine1, TextView tvPlayerNameAway, TextView tvPlayerNameHome,
      TextView tvPlayerNumberAway, TextView tvPlayerNumberHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidLine = guidLine;
    this.guidLine1 = guidLine1;
    this.tvPlayerNameAway = tvPlayerNameAway;
    this.tvPlayerNameHome = tvPlayerNameHome;
    this.tvPlayerNumberAway = tvPlayerNumberAway;
    this.tvPlayerNumberHome = tvPlayerNumberHome;
  }

  public abstract void setAwayPlayer(@Nullable Player awayPlayer);

  @Nullable
  public Player getAwayPlayer() {
    // Returns null until setAwayPlayer stores a player.
    return mAwayPlayer;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static CellBackupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot decides whether the root is added
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBackupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBackupPlayerBinding>inflateInternal(inflater, R.layout.cell_backup_player, root, attachToRoot, component);
  }

  /**
   * With no parent the root stays detached, so the caller must add it to a view group.
   */
  @NonNull
  public static CellBackupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellBackupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBackupPlayerBinding>inflateInternal(inflater, R.layout.cell_backup_player, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from the cell_backup_player layout.
   */
  public static CellBackupPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBackupPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBackupPlayerBinding)bind(component, view, R.layout.cell_backup_player);
  }
}
