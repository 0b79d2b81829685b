/*
 * Gives typed access to the views of the cell_timeline_substitution layout: a divider, four text
 * views and two nested bindings for the incoming and outgoing player sections. The constructor
 * only stores the views a subclass hands it. The static inflate and bind overloads all reach
 * ViewDataBinding, through inflateInternal or bind, with the cell_timeline_substitution layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, so both routes end in the same call.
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
import com.google.android.material.divider.MaterialDivider;

public abstract class CellTimelineSubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  /**
   * The player sections are held as CellTimelinePlayerDetailsBinding instances rather than plain
   * views, so their child views are reached through layoutPlayerIn and layoutPlayerOut.
   */
  @NonNull
  public final CellTimelinePlayerDetailsBinding layoutPlayerIn;

  @NonNull
  public final CellTimelinePlayerDetailsBinding layoutPlayerOut;

  @NonNull
  public final TextView tvMatchMinutes;

  @NonNull
  public final TextView tvPlayerInLabel;

  @NonNull
  public final TextView tvPlayerOutLabel;

  @NonNull
  public final TextView tvTitle;

  protected CellTimelineSubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, CellTimelinePlayerDetailsBinding layoutPlayerIn,
      CellTimelinePlayerDetailsBinding layoutPlayerOut, TextView tvMatchMinutes,
      TextView tvPlayerInLabel, TextView tvPlayerOutLabel, TextView tvTitle) {
    // The superclass receives the root view and the local field count first; every view field is
    // final and is assigned exactly once after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutPlayerIn = layoutPlayerIn;
    this.layoutPlayerOut = layoutPlayerOut;
    this.tvMatchMinutes = tvMatchMinutes;
    this.tvPlayerInLabel = tvPlayerInLabel;
    this.tvPlayerOutLabel = tvPlayerOutLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellTimelineSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTimelineSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated cell is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<CellTimelineSubstitutionBinding>inflateInternal(inflater, R.layout.cell_timeline_substitution, root, attachToRoot, component);
  }

  @NonNull
  public static CellTimelineSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTimelineSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<CellTimelineSubstitutionBinding>inflateInternal(inflater, R.layout.cell_timeline_substitution, null, false, component);
  }

  @NonNull
  public static CellTimelineSubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellTimelineSubstitutionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast relies on that view
    // coming from cell_timeline_substitution.
    return (CellTimelineSubstitutionBinding)bind(component, view, R.layout.cell_timeline_substitution);
  }
}
