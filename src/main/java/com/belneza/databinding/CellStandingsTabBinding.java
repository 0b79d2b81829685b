/*
 * Gives typed access to the single title TextView of the cell_standings_tab layout; the binding
 * has no variables. Inflate overloads that take no component fall back to DataBindingUtil's
 * default component and call inflateInternal with this layout id. bind wraps a view that was
 * already inflated from it.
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

public abstract class CellStandingsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the title view; the subclass finds it in the layout and passes it in.
   */
  protected CellStandingsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellStandingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStandingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStandingsTabBinding>inflateInternal(inflater, R.layout.cell_standings_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CellStandingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static CellStandingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellStandingsTabBinding>inflateInternal(inflater, R.layout.cell_standings_tab, null, false, component);
  }

  public static CellStandingsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from cell_standings_tab.
   */
  @Deprecated
  public static CellStandingsTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellStandingsTabBinding)bind(component, view, R.layout.cell_standings_tab);
  }
}
