/*
 * Holds typed references to the views of the cell_ranking layout and offers static ways to get
 * one, either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads then call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.cell_ranking. A concrete subclass finds the views and hands them to the protected
 * constructor, which is the only place the final view fields are set.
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
import com.google.android.material.button.MaterialButton;

public abstract class CellRankingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYou;

  /**
   * Each view argument is stored once and never reassigned; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will watch.
   */
  protected CellRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollowUnFollow, ConstraintLayout clMain, ImageView ivUser, View separator,
      TextView tvPoints, TextView tvRank, TextView tvUserName, TextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.clMain = clMain;
    this.ivUser = ivUser;
    this.separator = separator;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
    this.tvYou = tvYou;
  }

  @NonNull
  public static CellRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated overload still goes through the deprecated component overload, so both
    // paths share one inflation routine.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with a null root there are no parent parameters at all.
    return ViewDataBinding.<CellRankingBinding>inflateInternal(inflater, R.layout.cell_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static CellRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters;
    // the caller must add it somewhere.
    return ViewDataBinding.<CellRankingBinding>inflateInternal(inflater, R.layout.cell_ranking, null, false, component);
  }

  @NonNull
  public static CellRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from cell_ranking, because bind looks up the
    // binding class by that layout id.
    return (CellRankingBinding)bind(component, view, R.layout.cell_ranking);
  }
}
