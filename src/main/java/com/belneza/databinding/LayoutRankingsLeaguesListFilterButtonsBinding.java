/*
 * Declares the data-binding base for the leagues list filter buttons layout, exposing the root
 * ConstraintLayout, a MaterialButton and a bindable title. setTitle is abstract, so a subclass
 * must supply how the title is stored and shown, while getTitle returns mTitle as it stands. The
 * inflate and bind overloads all go through the ViewDataBinding helpers with
 * layout_rankings_leagues_list_filter_buttons, using the default component when none is given.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutRankingsLeaguesListFilterButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final MaterialButton tvFilter;

  @Bindable
  protected String mTitle;

  protected LayoutRankingsLeaguesListFilterButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llMain, MaterialButton tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvFilter = tvFilter;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutRankingsLeaguesListFilterButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankingsLeaguesListFilterButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates inflation to ViewDataBinding with this layout's resource id, so the returned
    // object is whatever binding that layout maps to.
    return ViewDataBinding.<LayoutRankingsLeaguesListFilterButtonsBinding>inflateInternal(inflater, R.layout.layout_rankings_leagues_list_filter_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankingsLeaguesListFilterButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankingsLeaguesListFilterButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankingsLeaguesListFilterButtonsBinding>inflateInternal(inflater, R.layout.layout_rankings_leagues_list_filter_buttons, null, false, component);
  }

  public static LayoutRankingsLeaguesListFilterButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankingsLeaguesListFilterButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast throws ClassCastException if the layout resolves to
    // another binding type.
    return (LayoutRankingsLeaguesListFilterButtonsBinding)bind(component, view, R.layout.layout_rankings_leagues_list_filter_buttons);
  }
}
