/*
 * Declares a header cell binding that exposes two text views, for see-more and title, as final
 * fields. Static helpers inflate the cell_users_follow_in_posts_list_header layout or bind a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which call inflateInternal or
 * the base bind with the layout id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellUsersFollowInPostsListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecommendedSeeMore;

  @NonNull
  public final TextView tvRecommendedTitle;

  /**
   * Subclasses pass in the views they located; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected CellUsersFollowInPostsListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecommendedSeeMore, TextView tvRecommendedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommendedSeeMore = tvRecommendedSeeMore;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @NonNull
  public static CellUsersFollowInPostsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUsersFollowInPostsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellUsersFollowInPostsListHeaderBinding>inflateInternal(inflater, R.layout.cell_users_follow_in_posts_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellUsersFollowInPostsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUsersFollowInPostsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<CellUsersFollowInPostsListHeaderBinding>inflateInternal(inflater, R.layout.cell_users_follow_in_posts_list_header, null, false, component);
  }

  public static CellUsersFollowInPostsListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellUsersFollowInPostsListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id the base bind
    // uses to pick the binding.
    return (CellUsersFollowInPostsListHeaderBinding)bind(component, view, R.layout.cell_users_follow_in_posts_list_header);
  }
}
