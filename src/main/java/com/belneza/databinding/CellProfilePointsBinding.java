/*
 * Declares the views and the four bindable values (points, percentage, icon, title) of one points
 * row. It also gives the ways to create a binding for cell_profile_points. The setters are
 * abstract, so storing a value and pushing it to the views is left to the concrete subclass; the
 * getters here only return the stored fields. Every inflate and bind overload ends in a
 * ViewDataBinding helper with the same layout id, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.belneza.databinding;

import android.graphics.drawable.Drawable;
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

import java.lang.String;

import com.belneza.R;

/**
 * One points category of a profile: its icon and title, its points and its share of the total.
 */
public abstract class CellProfilePointsBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setPoints. It is stored as text, so any number formatting
   * happens before the call. Both getPoints and the subclass's binding pass read it.
   */
  @Bindable
  protected String mPoints;

  @Bindable
  protected String mPercentage;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * The views are final and set once in the constructor, so they stay the same for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The four views must come in parameter
   * order, not the order they sit in the layout.
   */
  protected CellProfilePointsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvPercentage, TextView tvPoints, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvPercentage = tvPercentage;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  public abstract void setPoints(@Nullable String points);

  @Nullable
  public String getPoints() {
    return mPoints;
  }

  public abstract void setPercentage(@Nullable String percentage);

  @Nullable
  public String getPercentage() {
    return mPercentage;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CellProfilePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent with attachToRoot false lets the inflater build layout params for
    // the row and leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfilePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfilePointsBinding>inflateInternal(inflater, R.layout.cell_profile_points, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfilePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout_ attributes have nothing to build params
    // from. Use the overload with a parent when the row goes into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfilePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProfilePointsBinding>inflateInternal(inflater, R.layout.cell_profile_points, null, false, component);
  }

  /**
   * The view passed in must be the root of cell_profile_points.
   */
  @NonNull
  public static CellProfilePointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfilePointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns the general binding type; the cast narrows it to this class.
    return (CellProfilePointsBinding)bind(component, view, R.layout.cell_profile_points);
  }
}
