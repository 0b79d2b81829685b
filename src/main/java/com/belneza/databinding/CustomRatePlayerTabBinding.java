/*
 * Binding for custom_rate_player_tab: a team logo image, a team name text and a Team variable.
 * setTeam is left to the concrete subclass, and getTeam returns the stored team, which is null
 * until one is set. The inflate and bind overloads pass R.layout.custom_rate_player_tab to the
 * base inflateInternal or bind, falling back to the default component.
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
 * Binding for custom_rate_player_tab: the custom view of a team tab (rate players, rate goals).
 */
public abstract class CustomRatePlayerTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * Receives the team's name on each bindings pass. When there is no team, it is given null text.
   */
  @NonNull
  public final TextView tvTeamName;

  /**
   * The team the tab stands for.
   */
  @Bindable
  protected com.belneza.vo.Team mTeam;

  /**
   * The views arrive in the order logo, then name, matching the field order.
   */
  protected CustomRatePlayerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamLogo,
      TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Implementations store the team and schedule the name update. The view changes only on the next
   * bindings pass.
   */
  public abstract void setTeam(@Nullable com.belneza.vo.Team team);

  @Nullable
  public com.belneza.vo.Team getTeam() {
    return mTeam;
  }

  @NonNull
  public static CustomRatePlayerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomRatePlayerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise, root only supplies
    // layout params.
    return ViewDataBinding.<CustomRatePlayerTabBinding>inflateInternal(inflater, R.layout.custom_rate_player_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRatePlayerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomRatePlayerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent.
    return ViewDataBinding.<CustomRatePlayerTabBinding>inflateInternal(inflater, R.layout.custom_rate_player_tab, null, false, component);
  }

  public static CustomRatePlayerTabBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from custom_rate_player_tab.
   */
  @Deprecated
  public static CustomRatePlayerTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRatePlayerTabBinding)bind(component, view, R.layout.custom_rate_player_tab);
  }
}
