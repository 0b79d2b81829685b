/*
 * Declares the team header's views and its one bindable variable, a TeamDto, and provides the
 * inflate and bind factories. Every inflate overload resolves to inflateInternal with
 * R.layout.team_header_layout, using DataBindingUtil.getDefaultComponent when no component is
 * passed. Concrete subclasses store the team in mTeam from setTeam and copy its fields into the
 * views on rebind. getTeam just returns the stored object, which may be null.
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

import com.belneza.api.responses.teams.TeamDto;
import com.google.android.material.button.MaterialButton;

import com.belneza.R;

/**
 * The header of a team page: back and share, the team's name and followers, and the follow button.
 */
public abstract class TeamHeaderLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TeamDto mTeam;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The five views arrive already found in the inflated layout, in this order, and stay fixed for
   * the binding's lifetime.
   */
  protected TeamHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, MaterialButton btnFollowUnFollow, ImageView shareIcon, TextView tvFollowersCount, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.shareIcon = shareIcon;
    this.tvFollowersCount = tvFollowersCount;
    this.tvTeamName = tvTeamName;
  }

  public abstract void setTeam(@Nullable TeamDto team);

  @Nullable
  public TeamDto getTeam() {
    return mTeam;
  }

  @NonNull
  public static TeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamHeaderLayoutBinding>inflateInternal(inflater, R.layout.team_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<TeamHeaderLayoutBinding>inflateInternal(inflater, R.layout.team_header_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of team_header_layout.
   */
  @NonNull
  public static TeamHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the result is cast to this type, which holds when the view's
    // layout is team_header_layout.
    return (TeamHeaderLayoutBinding)bind(component, view, R.layout.team_header_layout);
  }
}
