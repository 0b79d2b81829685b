/*
 * Declares the data-binding base for the cell_fav_news_related_teams layout, exposing its single
 * team-logo ImageView. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id, and the library returns the concrete subclass that maps the views
 * and fills the field. Overloads without a component argument pass DataBindingUtil's default
 * component, so all paths converge on the two deprecated four- and two-argument forms.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellFavNewsRelatedTeamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected CellFavNewsRelatedTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivTeamLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
  }

  @NonNull
  public static CellFavNewsRelatedTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFavNewsRelatedTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the other overloads must stay the same, or inflate and bind would
    // disagree on which layout this type wraps.
    return ViewDataBinding.<CellFavNewsRelatedTeamsBinding>inflateInternal(inflater, R.layout.cell_fav_news_related_teams, root, attachToRoot, component);
  }

  @NonNull
  public static CellFavNewsRelatedTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFavNewsRelatedTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFavNewsRelatedTeamsBinding>inflateInternal(inflater, R.layout.cell_fav_news_related_teams, null, false, component);
  }

  public static CellFavNewsRelatedTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFavNewsRelatedTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, whose first parameter is the component, not
    // to these overloads; the cast fails if the view was not inflated from this layout.
    return (CellFavNewsRelatedTeamsBinding)bind(component, view, R.layout.cell_fav_news_related_teams);
  }
}
