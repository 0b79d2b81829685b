/*
 * Exposes the views of the cell_league layout as public final fields and holds three bindable
 * variables, a League and two Boolean flags, which concrete subclasses write through the abstract
 * setters. The static inflate overloads inflate R.layout.cell_league through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. The getters return whatever the last setter stored, so each reads null until its
 * setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.League;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellLeagueBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clLeagueLogo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final TextView leagueIcon;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final View vSelectedLeague;

  /**
   * Null until setAllLeaguesSwitchedOn stores a value; the subclass stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected Boolean mAllLeaguesSwitchedOn;

  /**
   * The one variable whose subclass setter marks the binding dirty and requests a rebind, so
   * changing it refreshes the league name and icon.
   */
  @Bindable
  protected League mLeague;

  /**
   * Null until setLastPosition stores a value; like mAllLeaguesSwitchedOn, it is only stored.
   */
  @Bindable
  protected Boolean mLastPosition;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this parameter order; swapping two views of the same type would compile but bind the
   * wrong view.
   */
  protected CellLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeagueLogo, ConstraintLayout container, ShapeableImageView ivCountryFlag,
      ImageView ivDelete, ImageView ivLeagueLogo, TextView leagueIcon, TextView tvLeagueName,
      View vSelectedLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeagueLogo = clLeagueLogo;
    this.container = container;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDelete = ivDelete;
    this.ivLeagueLogo = ivLeagueLogo;
    this.leagueIcon = leagueIcon;
    this.tvLeagueName = tvLeagueName;
    this.vSelectedLeague = vSelectedLeague;
  }

  public abstract void setAllLeaguesSwitchedOn(@Nullable Boolean allLeaguesSwitchedOn);

  public abstract void setLeague(@Nullable League league);

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @Nullable
  public Boolean getAllLeaguesSwitchedOn() {
    return mAllLeaguesSwitchedOn;
  }

  /**
   * With attachToRoot true, the inflated cell is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CellLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every binding from these overloads wraps a cell_league view
    // tree.
    return ViewDataBinding.<CellLeagueBinding>inflateInternal(inflater, R.layout.cell_league, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static CellLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellLeagueBinding>inflateInternal(inflater, R.layout.cell_league, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_league layout for the cast in the overload below
   * to succeed.
   */
  public static CellLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellLeagueBinding)bind(component, view, R.layout.cell_league);
  }
}
