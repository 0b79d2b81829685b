/*
 * Declares the typed fields of the rankings filter screen: two spinners, search and cancel
 * buttons, and three nested bindings built from the same filter-buttons layout, told apart only by
 * field name. Inflate and bind overloads forward to ViewDataBinding with the
 * fragment_rankings_leagues_list_filter layout id, using the default component when the caller
 * gives none, and the subclass supplies the views.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

import com.google.android.material.button.MaterialButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binding for fragment_rankings_leagues_list_filter.
 */
public abstract class FragmentRankingsLeaguesListFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final LayoutRankingsLeaguesListFilterButtonsBinding layoutMonth;

  @NonNull
  public final LayoutRankingsLeaguesListFilterButtonsBinding layoutSeason;

  @NonNull
  public final LayoutRankingsLeaguesListFilterButtonsBinding layoutWeek;

  @NonNull
  public final MaterialSpinner spnMonthWeek;

  @NonNull
  public final MaterialSpinner spnSeason;

  /**
   * layoutMonth, layoutSeason and layoutWeek share one type, as do the two buttons and the two
   * spinners, so the subclass must pass them in exactly this order; a swap compiles and binds the
   * wrong view.
   */
  protected FragmentRankingsLeaguesListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSearch, LayoutRankingsLeaguesListFilterButtonsBinding layoutMonth, LayoutRankingsLeaguesListFilterButtonsBinding layoutSeason, LayoutRankingsLeaguesListFilterButtonsBinding layoutWeek, MaterialSpinner spnMonthWeek, MaterialSpinner spnSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.layoutMonth = layoutMonth;
    this.layoutSeason = layoutSeason;
    this.layoutWeek = layoutWeek;
    this.spnMonthWeek = spnMonthWeek;
    this.spnSeason = spnSeason;
  }

  @NonNull
  public static FragmentRankingsLeaguesListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsLeaguesListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentRankingsLeaguesListFilterBinding>inflateInternal(inflater, R.layout.fragment_rankings_leagues_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingsLeaguesListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsLeaguesListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent; the caller attaches it.
    return ViewDataBinding.<FragmentRankingsLeaguesListFilterBinding>inflateInternal(inflater, R.layout.fragment_rankings_leagues_list_filter, null, false, component);
  }

  public static FragmentRankingsLeaguesListFilterBinding bind(@NonNull View view) {
    // view must be the root of fragment_rankings_leagues_list_filter, since the lookup goes by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingsLeaguesListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (FragmentRankingsLeaguesListFilterBinding)bind(component, view, R.layout.fragment_rankings_leagues_list_filter);
  }
}
