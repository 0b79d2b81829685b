/*
 * Declares the data-binding holder for the fragment_awarded_points layout. It exposes public
 * fields for the views, including a nested MatchDetailBinding for the included match layout, and a
 * bindable Match that a subclass stores. Every static inflate and bind goes through
 * ViewDataBinding with this layout's id, using the default binding component unless one is passed
 * in; the overloads that take a component are deprecated. Setting a Match through the subclass
 * schedules a rebind that copies it into the included layout.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.vo.Match;

public abstract class FragmentAwardedPointsBinding extends ViewDataBinding {
  @NonNull
  public final Group gpNoPoints;

  @NonNull
  public final MatchDetailBinding incMatchDetail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvAwardedPoints;

  @NonNull
  public final TextView tvGameWeekTitle;

  @NonNull
  public final TextView tvGetPointsExample;

  @NonNull
  public final TextView tvGetPointsTitle;

  @NonNull
  public final TextView tvNoPoints;

  /**
   * Read by getMatch and written by the setMatch implementation; it stays null until a match is
   * set.
   */
  @Bindable
  protected Match mMatch;

  protected FragmentAwardedPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpNoPoints, MatchDetailBinding incMatchDetail, ProgressBar pbLoading,
      RecyclerView rvAwardedPoints, TextView tvGameWeekTitle, TextView tvGetPointsExample,
      TextView tvGetPointsTitle, TextView tvNoPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpNoPoints = gpNoPoints;
    this.incMatchDetail = incMatchDetail;
    this.pbLoading = pbLoading;
    this.rvAwardedPoints = rvAwardedPoints;
    this.tvGameWeekTitle = tvGameWeekTitle;
    this.tvGetPointsExample = tvGetPointsExample;
    this.tvGetPointsTitle = tvGetPointsTitle;
    this.tvNoPoints = tvNoPoints;
  }

  /**
   * Implementations store the value in mMatch, mark it dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  @NonNull
  public static FragmentAwardedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The superclass inflates the layout and maps its views; the explicit type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentAwardedPointsBinding>inflateInternal(inflater, R.layout.fragment_awarded_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwardedPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwardedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentAwardedPointsBinding>inflateInternal(inflater, R.layout.fragment_awarded_points, null, false, component);
  }

  public static FragmentAwardedPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwardedPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the superclass's static bind with this layout's id and casts the result. The
    // view therefore has to come from fragment_awarded_points for the cast to hold.
    return (FragmentAwardedPointsBinding)bind(component, view, R.layout.fragment_awarded_points);
  }
}
