/*
 * Base binding for a competition list item. It holds the follow button, the logo image, the name
 * text and the logo container, together with the League currently shown. Callers obtain it from
 * inflate or bind, pass a league through setLeague, and read the public view fields for anything
 * the binding does not set. The subclass that implements setLeague decides which views the league
 * fills.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.League;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCompetitionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ShapeableImageView competitionLogo;

  @NonNull
  public final MaterialTextView competitionName;

  @NonNull
  public final LinearLayout ivLeagueLogoLayout;

  /**
   * League last passed to setLeague, returned by getLeague; null until one is set.
   */
  @Bindable
  protected League mLeague;

  /**
   * Views arrive already located and are stored as final fields; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ItemCompetitionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnFollowUnFollow,
      ShapeableImageView competitionLogo, MaterialTextView competitionName,
      LinearLayout ivLeagueLogoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.competitionLogo = competitionLogo;
    this.competitionName = competitionName;
    this.ivLeagueLogoLayout = ivLeagueLogoLayout;
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule the refresh of the
   * views.
   */
  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  /**
   * Inflates the competition item layout with the default component; root must be non-null on this
   * overload.
   */
  @NonNull
  public static ItemCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionLayoutBinding>inflateInternal(inflater, R.layout.item_competition_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component and no parent; the one-argument inflate delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompetitionLayoutBinding>inflateInternal(inflater, R.layout.item_competition_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from the competition item layout, using the default component.
   */
  public static ItemCompetitionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompetitionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this type.
    return (ItemCompetitionLayoutBinding)bind(component, view, R.layout.item_competition_layout);
  }
}
