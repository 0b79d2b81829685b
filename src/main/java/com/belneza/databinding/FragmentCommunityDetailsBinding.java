/*
 * Declares the typed view fields for the fragment_community_details data-binding layout and the
 * static factories that create a binding for it. Each non-deprecated overload forwards to its
 * deprecated counterpart, supplying DataBindingUtil's default component. The deprecated overloads
 * hand the layout ID to ViewDataBinding, which returns the concrete subclass. That subclass fills
 * the fields through the protected constructor.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentCommunityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView addPostBtn;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Kept as a binding rather than a view, so its views and pending changes are handled together
   * with this one.
   */
  @NonNull
  public final CommunityHeaderLayoutBinding communityHeaderLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout noDataFound;

  /**
   * The only nullable field: the constructor receives null when the no-data include is not found
   * in the inflated tree.
   */
  @Nullable
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rcCards;

  @NonNull
  public final RecyclerView rcThreads;

  /**
   * _localFieldCount is the number of observed objects this binding tracks; the subclass passes 1,
   * for the header binding.
   */
  protected FragmentCommunityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView addPostBtn, AppBarLayout appbarLayout,
      CommunityHeaderLayoutBinding communityHeaderLayout, CoordinatorLayout coordinatorLayout,
      LinearLayout noDataFound, NoDataLayoutBinding noDataLayout, RecyclerView rcCards,
      RecyclerView rcThreads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostBtn = addPostBtn;
    this.appbarLayout = appbarLayout;
    this.communityHeaderLayout = communityHeaderLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.noDataFound = noDataFound;
    this.noDataLayout = noDataLayout;
    this.rcCards = rcCards;
    this.rcThreads = rcThreads;
  }

  @NonNull
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root (attaching only if attachToRoot is true) and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCommunityDetailsBinding>inflateInternal(
        inflater, R.layout.fragment_community_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentCommunityDetailsBinding>inflateInternal(
        inflater, R.layout.fragment_community_details, null, false, component);
  }

  public static FragmentCommunityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_community_details layout, so
    // that the returned binding belongs to this class.
    return (FragmentCommunityDetailsBinding)bind(component, view, R.layout.fragment_community_details);
  }
}
