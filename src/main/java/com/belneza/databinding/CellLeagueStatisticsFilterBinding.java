/*
 * Exposes the four views of the cell_league_statistics_filter layout (logo, selection mark,
 * separator and name) as public final fields and declares no bindable variables, so callers fill
 * these views directly. The static inflate overloads inflate
 * R.layout.cell_league_statistics_filter through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CellLeagueStatisticsFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned from parameters in declaration order, so a subclass must pass ivLogo,
   * ivSelected, separator and tvName in exactly this sequence.
   */
  protected CellLeagueStatisticsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, ImageView ivSelected, View separator, TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivSelected = ivSelected;
    this.separator = separator;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the cell is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CellLeagueStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLeagueStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellLeagueStatisticsFilterBinding>inflateInternal(inflater, R.layout.cell_league_statistics_filter, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached; the caller adds getRoot() to a container.
   */
  @NonNull
  public static CellLeagueStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLeagueStatisticsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellLeagueStatisticsFilterBinding>inflateInternal(inflater, R.layout.cell_league_statistics_filter, null, false, component);
  }

  /**
   * The view must be the root of an inflated cell_league_statistics_filter layout, or the cast in
   * the next overload fails.
   */
  public static CellLeagueStatisticsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLeagueStatisticsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellLeagueStatisticsFilterBinding)bind(component, view, R.layout.cell_league_statistics_filter);
  }
}
