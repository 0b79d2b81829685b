/*
 * Declares the data-binding class for the fragment_profile_points layout. It has final fields for
 * a NestedScrollView, a ConstraintLayout, two TextViews and seven CellProfilePointsBinding
 * objects, each the binding of an included cell layout. It declares no bindable variable, so
 * callers only read these fields. Instances come from ViewDataBinding.inflateInternal or from the
 * base bind, both given this layout id. Each creates the subclass made for the layout and casts it
 * to this type.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class FragmentProfilePointsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clYourPoints;

  /**
   * Nested bindings, not Views. The cell's own views are reached through the fields of
   * CellProfilePointsBinding.
   */
  @NonNull
  public final CellProfilePointsBinding layoutBonus;

  @NonNull
  public final CellProfilePointsBinding layoutFantasy;

  @NonNull
  public final CellProfilePointsBinding layoutMatchComments;

  @NonNull
  public final CellProfilePointsBinding layoutRatingGoals;

  @NonNull
  public final CellProfilePointsBinding layoutRatingPlayers;

  @NonNull
  public final CellProfilePointsBinding layoutScorePrediction;

  @NonNull
  public final CellProfilePointsBinding layoutSubstitution;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final TextView tvYourPoints;

  @NonNull
  public final TextView tvYourTotalPoints;

  /**
   * Only assigns fields. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding, which uses the count to size its tracking of observable local fields.
   */
  protected FragmentProfilePointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clYourPoints, CellProfilePointsBinding layoutBonus,
      CellProfilePointsBinding layoutFantasy, CellProfilePointsBinding layoutMatchComments,
      CellProfilePointsBinding layoutRatingGoals, CellProfilePointsBinding layoutRatingPlayers,
      CellProfilePointsBinding layoutScorePrediction, CellProfilePointsBinding layoutSubstitution,
      NestedScrollView nsvMain, TextView tvYourPoints, TextView tvYourTotalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clYourPoints = clYourPoints;
    this.layoutBonus = layoutBonus;
    this.layoutFantasy = layoutFantasy;
    this.layoutMatchComments = layoutMatchComments;
    this.layoutRatingGoals = layoutRatingGoals;
    this.layoutRatingPlayers = layoutRatingPlayers;
    this.layoutScorePrediction = layoutScorePrediction;
    this.layoutSubstitution = layoutSubstitution;
    this.nsvMain = nsvMain;
    this.tvYourPoints = tvYourPoints;
    this.tvYourTotalPoints = tvYourTotalPoints;
  }

  @NonNull
  public static FragmentProfilePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil. Attaching follows
    // attachToRoot exactly as in the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePointsBinding>inflateInternal(inflater, R.layout.fragment_profile_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePointsBinding>inflateInternal(inflater, R.layout.fragment_profile_points, null, false, component);
  }

  public static FragmentProfilePointsBinding bind(@NonNull View view) {
    // For a view that is already inflated. The base bind resolves this layout id to a binding, and
    // the cast below assumes it is a FragmentProfilePointsBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilePointsBinding)bind(component, view, R.layout.fragment_profile_points);
  }
}
