/*
 * Holds the day and date text views of the custome_all_matches_tab layout and offers the usual
 * inflate and bind entry points. No binding pass writes to either view, so their texts are
 * whatever is placed through the public fields. All overloads end in inflateInternal or bind with
 * R.layout.custome_all_matches_tab, using the default component when none is given.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * The day tab of the matches schedule: day name and day of month, both set by the caller; the
 * layout binds no variables.
 */
public abstract class CustomeAllMatchesTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * The parameter order is date, then day, while the subclass reads them from slots 2 and 1. Since
   * both are TextViews, a swap would compile but mix up the texts.
   */
  protected CustomeAllMatchesTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public static CustomeAllMatchesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeAllMatchesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise, root only supplies
    // layout params.
    return ViewDataBinding.<CustomeAllMatchesTabBinding>inflateInternal(inflater, R.layout.custome_all_matches_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeAllMatchesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeAllMatchesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent.
    return ViewDataBinding.<CustomeAllMatchesTabBinding>inflateInternal(inflater, R.layout.custome_all_matches_tab, null, false, component);
  }

  public static CustomeAllMatchesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeAllMatchesTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind builds for custome_all_matches_tab to this type.
    return (CustomeAllMatchesTabBinding)bind(component, view, R.layout.custome_all_matches_tab);
  }
}
