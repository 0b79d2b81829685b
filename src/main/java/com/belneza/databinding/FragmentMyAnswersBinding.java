/*
 * View binding for the fragment_my_answers layout, whose root is a SwipeRefreshLayout holding an
 * empty-state LinearLayout and a RecyclerView. bind looks up the two children by id and stops at
 * the first missing one with a NullPointerException naming it; inflate builds the layout
 * unattached, optionally adds it to the parent, then binds it. The refreshLayout field and getRoot
 * return the same root object.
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

public final class FragmentMyAnswersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView myAnswersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentMyAnswersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull RecyclerView myAnswersList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.myAnswersList = myAnswersList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_answers, parent, false);
    // Added here rather than by the inflater, so the view handed to bind is the layout root even
    // when a parent is given; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnswersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id keeps the one being tried, so the thrown message
    // names the first absent view.
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.myAnswersList;
      RecyclerView myAnswersList = ViewBindings.findChildViewById(rootView, id);
      if (myAnswersList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so no lookup can fail for it.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyAnswersBinding((SwipeRefreshLayout) rootView, emptyState,
          myAnswersList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its resource name for the message, e.g. a missing
    // myAnswersList is reported by name instead of a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
