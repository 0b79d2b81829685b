/*
 * Exposes typed fields for the player profile screen: an ad banner, the player image and text
 * views, two lists and the refresh container at the root. The static inflate and bind methods go
 * to ViewDataBinding with the fragment_player_profile layout id, using the default component when
 * none is given, and the concrete subclass fills the fields from its mapped slots. No variables or
 * observable fields are declared, so content reaches the screen only through these view fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;

import com.google.android.gms.ads.AdView;

/**
 * Binding for fragment_player_profile.
 */
public abstract class FragmentPlayerProfileBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RecyclerView rvGameWeeks;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvGameWeekPoints;

  @NonNull
  public final TextView tvGameWeekPointsTitle;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Arguments are taken in this fixed order; eight of them are TextViews, so a swap in the
   * subclass would compile but bind the wrong view.
   */
  protected FragmentPlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, ImageView ivPlayer, RecyclerView rvGameWeeks, RecyclerView rvMatches, SwipeRefreshLayout swipeRefresh, TextView tvGameWeekPoints, TextView tvGameWeekPointsTitle, TextView tvPlayerName, TextView tvPlayerPosition, TextView tvPoints, TextView tvPrice, TextView tvSelected, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivPlayer = ivPlayer;
    this.rvGameWeeks = rvGameWeeks;
    this.rvMatches = rvMatches;
    this.swipeRefresh = swipeRefresh;
    this.tvGameWeekPoints = tvGameWeekPoints;
    this.tvGameWeekPointsTitle = tvGameWeekPointsTitle;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_player_profile and returns the binding the library creates
    // for it, cast to this type.
    return ViewDataBinding.<FragmentPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent; the caller attaches it.
    return ViewDataBinding.<FragmentPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_player_profile, null, false, component);
  }

  public static FragmentPlayerProfileBinding bind(@NonNull View view) {
    // view must be the root of fragment_player_profile, since the lookup goes by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (FragmentPlayerProfileBinding)bind(component, view, R.layout.fragment_player_profile);
  }
}
