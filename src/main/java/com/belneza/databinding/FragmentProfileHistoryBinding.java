/*
 * Gives typed access to the fragment_profile_history layout: a LinearLayout, a ProgressBar and a
 * RecyclerView under a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the three children by id and throws rather than build a binding
 * with any of them missing.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentProfileHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvRankings;

  private FragmentProfileHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvRankings) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.pbLoading = pbLoading;
    this.rvRankings = rvRankings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block can name the absent child
    // through getResourceName. For example, a missing ProgressBar yields the resource name of
    // R.id.pb_loading.
    int id;
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_rankings;
      RecyclerView rvRankings = ViewBindings.findChildViewById(rootView, id);
      if (rvRankings == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentProfileHistoryBinding((ConstraintLayout) rootView, emptyState, pbLoading,
          rvRankings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
