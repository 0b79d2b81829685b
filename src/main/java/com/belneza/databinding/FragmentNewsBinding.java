/*
 * View binding for the fragment_news layout, whose root is a SwipeRefreshLayout. bind looks up
 * five children by id in a fixed order, takes the root itself as the refresh layout, and throws a
 * NullPointerException naming the first id not found. inflate builds the layout unattached, adds
 * it to the parent when asked, then binds it. Fields hold two RecyclerViews, a title TextView, an
 * empty-state LinearLayout and a ConstraintLayout.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView newsList;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvHorizontalNewsList;

  @NonNull
  public final TextView tvTopStoriesTitle;

  private FragmentNewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout emptyState,
      @NonNull RecyclerView newsList, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView rvHorizontalNewsList, @NonNull TextView tvTopStoriesTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyState = emptyState;
    this.newsList = newsList;
    this.pullToRefresh = pullToRefresh;
    this.rvHorizontalNewsList = rvHorizontalNewsList;
    this.tvTopStoriesTitle = tvTopStoriesTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, e.g.
    // a missing newsList leaves id at R.id.newsList.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // Taken between the lookups but cannot fail, since it is the root cast rather than a search.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvHorizontalNewsList;
      RecyclerView rvHorizontalNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalNewsList == null) {
        break missingId;
      }

      id = R.id.tvTopStoriesTitle;
      TextView tvTopStoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStoriesTitle == null) {
        break missingId;
      }

      // rootView and pullToRefresh are the same object cast twice, so the root must be a
      // SwipeRefreshLayout or a ClassCastException follows.
      return new FragmentNewsBinding((SwipeRefreshLayout) rootView, clMain, emptyState, newsList,
          pullToRefresh, rvHorizontalNewsList, tvTopStoriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with the resource name shows which required view the layout lacks instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
