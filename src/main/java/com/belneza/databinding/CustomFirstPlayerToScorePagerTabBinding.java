/*
 * Binds the custom_first_player_to_score_pager_tab layout: a logo ImageView and a TextView, driven
 * by one bindable Team. Callers get an instance by inflating the layout or binding an existing
 * view, and the overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. A subclass implements setTeam so that a new team marks the binding dirty, and
 * getTeam returns the team last stored.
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
import com.belneza.vo.Team;

public abstract class CustomFirstPlayerToScorePagerTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final TextView tvTabText;

  /**
   * The team shown in the tab; it stays null until setTeam runs, and the implementation then binds
   * no name and no logo URL.
   */
  @Bindable
  protected Team mTeam;

  /**
   * The two views arrive already resolved, the logo first and then the text.
   */
  protected CustomFirstPlayerToScorePagerTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHomeTeamLogo, TextView tvTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.tvTabText = tvTabText;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setTeam(@Nullable Team team);

  @Nullable
  public Team getTeam() {
    return mTeam;
  }

  @NonNull
  public static CustomFirstPlayerToScorePagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFirstPlayerToScorePagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFirstPlayerToScorePagerTabBinding>inflateInternal(inflater, R.layout.custom_first_player_to_score_pager_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFirstPlayerToScorePagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomFirstPlayerToScorePagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root is detached and has to be added by the
    // caller.
    return ViewDataBinding.<CustomFirstPlayerToScorePagerTabBinding>inflateInternal(inflater, R.layout.custom_first_player_to_score_pager_tab, null, false, component);
  }

  public static CustomFirstPlayerToScorePagerTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFirstPlayerToScorePagerTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this tab layout.
    return (CustomFirstPlayerToScorePagerTabBinding)bind(component, view, R.layout.custom_first_player_to_score_pager_tab);
  }
}
