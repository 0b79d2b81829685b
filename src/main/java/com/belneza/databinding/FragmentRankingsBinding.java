/*
 * Declares the view fields of fragment_rankings as a data binding base class. The fields include
 * the included guest-user layout as its own LayoutGuestUserBinding, plus the podium images and
 * texts, a ProgressBar and a RecyclerView. The class is abstract, so a concrete subclass supplies
 * the binding logic. The static inflate and bind overloads hand the layout id to ViewDataBinding.
 * They use DataBindingUtil's default component unless the caller passes one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;

public abstract class FragmentRankingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTopRankings3;

  @NonNull
  public final LayoutGuestUserBinding layoutGuestUser;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvRankings;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvWorldwideTop3Users;

  @NonNull
  public final ConstraintLayout winnersLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument comes from the subclass, already resolved.
   */
  protected FragmentRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivTopRankings3,
      LayoutGuestUserBinding layoutGuestUser, ProgressBar pbLoading, RecyclerView rvRankings,
      TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvWorldwideTop3Users,
      ConstraintLayout winnersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTopRankings3 = ivTopRankings3;
    this.layoutGuestUser = layoutGuestUser;
    this.pbLoading = pbLoading;
    this.rvRankings = rvRankings;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvWorldwideTop3Users = tvWorldwideTop3Users;
    this.winnersLayout = winnersLayout;
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and then delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rankings and returns the concrete binding for
    // that layout. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRankingsBinding>inflateInternal(inflater, R.layout.fragment_rankings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentRankingsBinding>inflateInternal(inflater, R.layout.fragment_rankings, null, false, component);
  }

  public static FragmentRankingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view by layout id. The cast holds only when the view was inflated
    // from fragment_rankings.
    return (FragmentRankingsBinding)bind(component, view, R.layout.fragment_rankings);
  }
}
