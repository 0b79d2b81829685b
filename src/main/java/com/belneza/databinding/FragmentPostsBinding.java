/*
 * Declares the data-binding contract for the posts layout. It holds final references to a button,
 * an image view, two recycler views and a swipe refresh container, plus two bindable variables: a
 * Match and a nullable Boolean. The setters are abstract and implemented by the generated
 * subclass, while the getters here only read the protected fields those setters write. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_posts, using the default binding component unless one is supplied.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;
import com.belneza.vo.Match;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPostsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreatePost;

  @NonNull
  public final ImageView ivNoPosts;

  @NonNull
  public final RecyclerView rvEventFilters;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only by the subclass setter, so getMatch returns whatever was last set, or null before
   * any set.
   */
  @Bindable
  protected Match mMatch;

  @Bindable
  protected Boolean mIsMatchDiscussionAvailable;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreatePost, ImageView ivNoPosts, RecyclerView rvEventFilters,
      RecyclerView rvPosts, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePost = btnCreatePost;
    this.ivNoPosts = ivNoPosts;
    this.rvEventFilters = rvEventFilters;
    this.rvPosts = rvPosts;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  public abstract void setIsMatchDiscussionAvailable(@Nullable Boolean isMatchDiscussionAvailable);

  @Nullable
  public Boolean getIsMatchDiscussionAvailable() {
    return mIsMatchDiscussionAvailable;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostsBinding>inflateInternal(inflater, R.layout.fragment_posts, null, false, component);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_posts as the layout id so that ViewDataBinding creates the binding for that
    // layout. The result is then cast back to this abstract type.
    return (FragmentPostsBinding)bind(component, view, R.layout.fragment_posts);
  }
}
