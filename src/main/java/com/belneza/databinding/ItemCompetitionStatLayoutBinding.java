/*
 * Declares typed handles for the competition stat row and its League variable, with inflate and
 * bind entry points fixed to R.layout.item_competition_stat_layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those hand the layout
 * id to ViewDataBinding, which either inflates a new view or binds an existing one. Subclasses
 * implement setLeague. getLeague returns the last stored value, which is null until one is set.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.League;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCompetitionStatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView competitionLogo;

  @NonNull
  public final MaterialTextView competitionName;

  @NonNull
  public final ImageButton iconForward;

  @Bindable
  protected League mLeague;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view handle is
   * stored exactly as passed.
   */
  protected ItemCompetitionStatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView competitionLogo, MaterialTextView competitionName, ImageButton iconForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionLogo = competitionLogo;
    this.competitionName = competitionName;
    this.iconForward = iconForward;
  }

  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @NonNull
  public static ItemCompetitionStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation call, so a caller that attaches must not
    // add the row to root again.
    return ViewDataBinding.<ItemCompetitionStatLayoutBinding>inflateInternal(inflater, R.layout.item_competition_stat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompetitionStatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompetitionStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ItemCompetitionStatLayoutBinding>inflateInternal(inflater, R.layout.item_competition_stat_layout, null, false, component);
  }

  public static ItemCompetitionStatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompetitionStatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (ItemCompetitionStatLayoutBinding)bind(component, view, R.layout.item_competition_stat_layout);
  }
}
