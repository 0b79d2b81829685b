/*
 * Exposes the views of the fragment_rate_goal layout as final fields and holds a nullable Match
 * for data binding, while a concrete subclass supplies setMatch and the binding work. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and bind
 * binds an already inflated view against that layout. Callers therefore get the subclass instance
 * back through this abstract type.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.vo.Match;

public abstract class FragmentRateGoalBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvGoals;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRateEnded;

  /**
   * Written only through the subclass's setMatch and returned unchanged by getMatch, so it stays
   * null until a match is set.
   */
  @Bindable
  protected Match mMatch;

  /**
   * The four views arrive already resolved by the subclass, which decides which binding slot fills
   * which field.
   */
  protected FragmentRateGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RecyclerView rvGoals, TextView tvNoData, TextView tvRateEnded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.rvGoals = rvGoals;
    this.tvNoData = tvNoData;
    this.tvRateEnded = tvRateEnded;
  }

  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload, which
   * inflates fragment_rate_goal with root as the parent.
   */
  @NonNull
  public static FragmentRateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRateGoalBinding>inflateInternal(inflater, R.layout.fragment_rate_goal, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root view gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentRateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRateGoalBinding>inflateInternal(inflater, R.layout.fragment_rate_goal, null, false, component);
  }

  @NonNull
  public static FragmentRateGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRateGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_rate_goal, because that layout id
    // decides which binding class is built.
    return (FragmentRateGoalBinding)bind(component, view, R.layout.fragment_rate_goal);
  }
}
