/*
 * Binds the fragment_all_questions layout into a holder that has an empty-state panel, a list, and
 * the refresh layout that is also the root. inflate turns the layout into views and hands the root
 * to bind. bind finds each required child by id and throws, naming the first one it couldn't find,
 * instead of building the holder.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentAllQuestionsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentAllQuestionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull RecyclerView questionsList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.questionsList = questionsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. Adding it to parent is a
    // separate step, and that step fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, emptyState first, and the first miss leaves the block. If both
    // children are missing, id holds R.id.emptyState and only that name is reported.
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.questionsList;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      // refreshLayout is not searched for; it is the root cast to SwipeRefreshLayout, so it is the
      // same object that getRoot returns.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentAllQuestionsBinding((SwipeRefreshLayout) rootView, emptyState,
          questionsList, refreshLayout);
    }
    // getResourceName expands the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
