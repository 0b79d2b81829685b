/*
 * Declares the binding for the winners cell, exposing its main container, two images and three
 * text views as final fields. Static inflate overloads load the cell_winners layout, either into
 * an optional parent or detached, and bind wraps a view already inflated from it. Overloads
 * without a component delegate using DataBindingUtil.getDefaultComponent().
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

public abstract class CellWinnersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvCurrentRound;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvNextRound;

  /**
   * Only stores the views a subclass located; _localFieldCount passes through to the base.
   */
  protected CellWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivArrow, ImageView ivLeague, TextView tvCurrentRound,
      TextView tvLeagueName, TextView tvNextRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.ivLeague = ivLeague;
    this.tvCurrentRound = tvCurrentRound;
    this.tvLeagueName = tvLeagueName;
    this.tvNextRound = tvNextRound;
  }

  @NonNull
  public static CellWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies layout parameters but the view is
    // not added to it.
    return ViewDataBinding.<CellWinnersBinding>inflateInternal(inflater, R.layout.cell_winners, root, attachToRoot, component);
  }

  @NonNull
  public static CellWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller attaches the returned root.
    return ViewDataBinding.<CellWinnersBinding>inflateInternal(inflater, R.layout.cell_winners, null, false, component);
  }

  public static CellWinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from cell_winners.
    return (CellWinnersBinding)bind(component, view, R.layout.cell_winners);
  }
}
