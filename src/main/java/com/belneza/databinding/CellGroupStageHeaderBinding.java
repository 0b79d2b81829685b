/*
 * Declares the typed holder for the cell_group_stage_header layout. It exposes the title text view
 * and the binding of the included standing header, and offers factories that inflate the layout or
 * wrap an existing view. It declares no bindable variables, so the title is reached only through
 * its field.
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

public abstract class CellGroupStageHeaderBinding extends ViewDataBinding {
  /**
   * This is the nested layout's own binding object rather than a view, so the included header's
   * views are reached through it.
   */
  @NonNull
  public final LayoutHeaderStandingBinding layoutHeaderStanding;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the nested binding it created for the include.
   */
  protected CellGroupStageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHeaderStandingBinding layoutHeaderStanding, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderStanding = layoutHeaderStanding;
    this.title = title;
  }

  @NonNull
  public static CellGroupStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGroupStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_group_stage_header; with attachToRoot true, the inflated root is
    // added to root.
    return ViewDataBinding.<CellGroupStageHeaderBinding>inflateInternal(inflater, R.layout.cell_group_stage_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellGroupStageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGroupStageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent's layout params are applied to the inflated root.
    return ViewDataBinding.<CellGroupStageHeaderBinding>inflateInternal(inflater, R.layout.cell_group_stage_header, null, false, component);
  }

  public static CellGroupStageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGroupStageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_group_stage_header; nothing new is inflated.
    return (CellGroupStageHeaderBinding)bind(component, view, R.layout.cell_group_stage_header);
  }
}
