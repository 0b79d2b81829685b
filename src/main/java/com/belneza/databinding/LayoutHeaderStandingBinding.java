/*
 * Declares the data-binding base for the standing header layout: a ConstraintLayout Group and five
 * TextViews held as final fields that a subclass constructor fills. inflate overloads build the
 * tree through ViewDataBinding.inflateInternal with layout_header_standing. bind overloads wrap an
 * existing view through ViewDataBinding.bind. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class LayoutHeaderStandingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides that set together.
   */
  @NonNull
  public final Group gpStatisticsData;

  @NonNull
  public final TextView tvGoalDifference;

  @NonNull
  public final TextView tvMatchPlayed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeam;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer tracking from it.
   */
  protected LayoutHeaderStandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpStatisticsData, TextView tvGoalDifference, TextView tvMatchPlayed, TextView tvPoints,
      TextView tvRank, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpStatisticsData = gpStatisticsData;
    this.tvGoalDifference = tvGoalDifference;
    this.tvMatchPlayed = tvMatchPlayed;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static LayoutHeaderStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form it calls
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderStandingBinding>inflateInternal(inflater, R.layout.layout_header_standing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root with no layout params from a parent.
    return ViewDataBinding.<LayoutHeaderStandingBinding>inflateInternal(inflater, R.layout.layout_header_standing, null, false, component);
  }

  public static LayoutHeaderStandingBinding bind(@NonNull View view) {
    // view must be the root of a layout_header_standing tree for the cast in the two-argument bind
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderStandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderStandingBinding)bind(component, view, R.layout.layout_header_standing);
  }
}
