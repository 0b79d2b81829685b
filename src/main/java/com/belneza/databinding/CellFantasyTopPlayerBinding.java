/*
 * Declares the abstract data-binding type for cell_fantasy_top_player, exposing the container
 * layout, the top player's photo and a nullable TopPlayer. The concrete binding fills two text
 * views without ids from the TopPlayer. Static inflate and bind overloads resolve
 * R.layout.cell_fantasy_top_player through ViewDataBinding, with DataBindingUtil's default
 * component when none is given.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.fantasy.TopPlayer;

/**
 * Binding for cell_fantasy_top_player.
 */
public abstract class CellFantasyTopPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivTopPlayerPhoto;

  /**
   * Read by executeBindings on each pass; set it through setTopPlayer so a rebind is scheduled.
   */
  @Bindable
  protected TopPlayer mTopPlayer;

  /**
   * container and ivTopPlayerPhoto come from the concrete class's id mapping; the field count goes
   * to the base class unchanged.
   */
  protected CellFantasyTopPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView ivTopPlayerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivTopPlayerPhoto = ivTopPlayerPhoto;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and update the name and points
   * texts.
   */
  public abstract void setTopPlayer(@Nullable TopPlayer topPlayer);

  @Nullable
  public TopPlayer getTopPlayer() {
    // Returns the stored object itself, null before any set.
    return mTopPlayer;
  }

  @NonNull
  public static CellFantasyTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFantasyTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds for the inflated tree.
    return ViewDataBinding.<CellFantasyTopPlayerBinding>inflateInternal(inflater, R.layout.cell_fantasy_top_player, root, attachToRoot, component);
  }

  @NonNull
  public static CellFantasyTopPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFantasyTopPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the row itself.
    return ViewDataBinding.<CellFantasyTopPlayerBinding>inflateInternal(inflater, R.layout.cell_fantasy_top_player, null, false, component);
  }

  public static CellFantasyTopPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFantasyTopPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from cell_fantasy_top_player; any other layout makes the lookup fail.
    return (CellFantasyTopPlayerBinding)bind(component, view, R.layout.cell_fantasy_top_player);
  }
}
