/*
 * Data-binding base for the fragment_match_sub layout: it holds final references to ten views of
 * that layout and one bindable Boolean, mHomeSubsEmpty, and exposes static factories that inflate
 * the layout or bind an existing view. The abstract setter is implemented by the concrete
 * subclass, which stores the value and schedules a rebind. Each factory without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(), and
 * that twin hands R.layout.fragment_match_sub to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMatchSubBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivPlayerIn;

  @NonNull
  public final ImageView ivPlayerOut;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlHomeDetails;

  @NonNull
  public final RecyclerView rvHomeOverallSubs;

  @NonNull
  public final TextView tvPlayerIn;

  @NonNull
  public final TextView tvPlayerOut;

  @NonNull
  public final TextView tvRecommendSubEnded;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Nullable, so callers may pass null; the concrete subclass reads null through safeUnbox as
   * false. It is only assigned through setHomeSubsEmpty, never in this class.
   */
  @Bindable
  protected Boolean mHomeSubsEmpty;

  /**
   * The subclass finds each view in the inflated layout and passes it in here; _localFieldCount
   * goes to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentMatchSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, ImageView ivPlayerIn, ImageView ivPlayerOut,
      ProgressBar pbLoading, LinearLayout rlHomeDetails, RecyclerView rvHomeOverallSubs,
      TextView tvPlayerIn, TextView tvPlayerOut, TextView tvRecommendSubEnded,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivPlayerIn = ivPlayerIn;
    this.ivPlayerOut = ivPlayerOut;
    this.pbLoading = pbLoading;
    this.rlHomeDetails = rlHomeDetails;
    this.rvHomeOverallSubs = rvHomeOverallSubs;
    this.tvPlayerIn = tvPlayerIn;
    this.tvPlayerOut = tvPlayerOut;
    this.tvRecommendSubEnded = tvRecommendSubEnded;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Abstract so the subclass can both store the value and mark the binding dirty; writing the
   * field directly would not schedule a rebind.
   */
  public abstract void setHomeSubsEmpty(@Nullable Boolean homeSubsEmpty);

  @Nullable
  public Boolean getHomeSubsEmpty() {
    return mHomeSubsEmpty;
  }

  @NonNull
  public static FragmentMatchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching, if requested, is done by
    // the library and not here.
    return ViewDataBinding.<FragmentMatchSubBinding>inflateInternal(inflater, R.layout.fragment_match_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned binding's root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentMatchSubBinding>inflateInternal(inflater, R.layout.fragment_match_sub, null, false, component);
  }

  public static FragmentMatchSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for that layout; the cast assumes
    // the view was inflated from fragment_match_sub.
    return (FragmentMatchSubBinding)bind(component, view, R.layout.fragment_match_sub);
  }
}
