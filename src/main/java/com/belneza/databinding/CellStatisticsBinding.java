/*
 * Declares the binding for the cell_statistics layout: six view references, two of them
 * StateProgressBar, and five bindable variables, three Strings and two Booleans. Each variable has
 * an abstract setter for the concrete class to implement and a getter that returns the stored
 * field, which stays null until it is set. Static inflate overloads pass DataBindingUtil's default
 * component when none is given and inflate the layout through inflateInternal. bind wraps a view
 * that was already inflated from that layout.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.ui.customview.StateProgressBar;

public abstract class CellStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final StateProgressBar awayProgressBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StateProgressBar homeProgressBar;

  @NonNull
  public final TextView tvAwayBallPossession;

  @NonNull
  public final TextView tvBallPossession;

  @NonNull
  public final TextView tvHomeBallPossession;

  /**
   * The five protected fields hold the values last passed to their setters; how they reach the
   * views is decided by the concrete subclass.
   */
  @Bindable
  protected String mStatisticValue;

  @Bindable
  protected String mHomeValue;

  @Bindable
  protected String mAwayValue;

  /**
   * A nullable Boolean, so a caller of getHomeEnabled gets null, not false, before anything is
   * set.
   */
  @Bindable
  protected Boolean mHomeEnabled;

  @Bindable
  protected Boolean mAwayEnabled;

  /**
   * The views arrive already found in the layout; the constructor only stores them and does not
   * touch their state.
   */
  protected CellStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateProgressBar awayProgressBar, Guideline guideline, StateProgressBar homeProgressBar,
      TextView tvAwayBallPossession, TextView tvBallPossession, TextView tvHomeBallPossession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayProgressBar = awayProgressBar;
    this.guideline = guideline;
    this.homeProgressBar = homeProgressBar;
    this.tvAwayBallPossession = tvAwayBallPossession;
    this.tvBallPossession = tvBallPossession;
    this.tvHomeBallPossession = tvHomeBallPossession;
  }

  /**
   * Abstract here, so when and how the value reaches the views depends on the concrete subclass.
   */
  public abstract void setStatisticValue(@Nullable String statisticValue);

  @Nullable
  public String getStatisticValue() {
    return mStatisticValue;
  }

  public abstract void setHomeValue(@Nullable String homeValue);

  @Nullable
  public String getHomeValue() {
    return mHomeValue;
  }

  public abstract void setAwayValue(@Nullable String awayValue);

  @Nullable
  public String getAwayValue() {
    return mAwayValue;
  }

  public abstract void setHomeEnabled(@Nullable Boolean homeEnabled);

  @Nullable
  public Boolean getHomeEnabled() {
    return mHomeEnabled;
  }

  public abstract void setAwayEnabled(@Nullable Boolean awayEnabled);

  @Nullable
  public Boolean getAwayEnabled() {
    return mAwayEnabled;
  }

  /**
   * When attachToRoot is false the parent only supplies layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static CellStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStatisticsBinding>inflateInternal(inflater, R.layout.cell_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static CellStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStatisticsBinding>inflateInternal(inflater, R.layout.cell_statistics, null, false, component);
  }

  public static CellStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind for cell_statistics; the overload above, which uses the default
   * component, is the non-deprecated way in.
   */
  @Deprecated
  public static CellStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStatisticsBinding)bind(component, view, R.layout.cell_statistics);
  }
}
