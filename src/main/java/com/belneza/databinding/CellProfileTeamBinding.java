/*
 * Declares the three views of one team row (logo, unfollow image and name) and the ways to create
 * a binding for cell_profile_team. There are no bindable values, so callers fill the views
 * directly through the public fields. Every inflate and bind overload ends in a ViewDataBinding
 * helper with this layout id, using the default component unless one is passed.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * One favourite team of a profile: logo, name and the unfollow button.
 */
public abstract class CellProfileTeamBinding extends ViewDataBinding {
  /**
   * Callers work on these views directly, because the binding's own pass writes none of them.
   */
  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final ImageView ivUnfollow;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The views are stored as given, in parameter order.
   */
  protected CellProfileTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTeamLogo, ImageView ivUnfollow, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.ivUnfollow = ivUnfollow;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static CellProfileTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileTeamBinding>inflateInternal(inflater, R.layout.cell_profile_team, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params. Use
    // the overload with a parent when the row goes into a container.
    return ViewDataBinding.<CellProfileTeamBinding>inflateInternal(inflater, R.layout.cell_profile_team, null, false, component);
  }

  /**
   * The view passed in must be the root of cell_profile_team.
   */
  @NonNull
  public static CellProfileTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the helper to this class.
    return (CellProfileTeamBinding)bind(component, view, R.layout.cell_profile_team);
  }
}
