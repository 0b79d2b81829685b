/*
 * Declares the typed view holder for the cell_select_formation layout: a root ConstraintLayout, a
 * selection icon, a formation label and a separator, exposed as final fields. It has no bindable
 * variables, so callers set these views directly. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the overloads that call inflateInternal with this
 * layout id. bind wraps a view that is already inflated.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Binding for cell_select_formation.
 */
public abstract class CellSelectFormationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvFormation;

  @NonNull
  public final View vSeparator;

  /**
   * The subclass passes views in this parameter order, which differs from their slot numbers, so
   * the two lists must change together.
   */
  protected CellSelectFormationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivSelected, TextView tvFormation, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivSelected = ivSelected;
    this.tvFormation = tvFormation;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public static CellSelectFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<CellSelectFormationBinding>inflateInternal(inflater, R.layout.cell_select_formation, root, attachToRoot, component);
  }

  @NonNull
  public static CellSelectFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSelectFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params are applied and the view comes back detached.
    return ViewDataBinding.<CellSelectFormationBinding>inflateInternal(inflater, R.layout.cell_select_formation, null, false, component);
  }

  public static CellSelectFormationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSelectFormationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is not the root of cell_select_formation.
    return (CellSelectFormationBinding)bind(component, view, R.layout.cell_select_formation);
  }
}
