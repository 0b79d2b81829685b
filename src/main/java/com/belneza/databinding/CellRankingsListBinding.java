/*
 * Gives typed access to the views of the cell_rankings_list layout: three images and two text
 * views. Static inflate and bind overloads create or attach an instance for that layout id. Each
 * overload without a component passes DataBindingUtil's default component on, and the component
 * overloads call inflateInternal or ViewDataBinding.bind. A subclass passes the located views into
 * the protected constructor.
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

import com.belneza.R;

public abstract class CellRankingsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Runs once per binding; afterwards the five view references are fixed for the binding's
   * lifetime.
   */
  protected CellRankingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivLogo, ImageView ivRank, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static CellRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that omit the component pass DataBindingUtil.getDefaultComponent() along
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, and the result still wraps that
    // row rather than root itself.
    return ViewDataBinding.<CellRankingsListBinding>inflateInternal(inflater, R.layout.cell_rankings_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellRankingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is unattached.
    return ViewDataBinding.<CellRankingsListBinding>inflateInternal(inflater, R.layout.cell_rankings_list, null, false, component);
  }

  @NonNull
  public static CellRankingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from cell_rankings_list, or the lookup by that layout id will not produce
    // this type and the cast fails.
    return (CellRankingsListBinding)bind(component, view, R.layout.cell_rankings_list);
  }
}
