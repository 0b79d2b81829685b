/*
 * Wraps an inflated fragment_match_stage view tree and keeps references to its loading indicator,
 * its list and its empty-state text. inflate builds the tree and hands the root to bind. bind
 * looks up the three ids in order and throws, naming the first one not found, so a returned
 * instance has all three fields set.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

@SuppressWarnings("unchecked")
public final class FragmentMatchStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvQualificationStage;

  @NonNull
  public final TextView tvFixtureHaveNotListedYet;

  /**
   * Reached only from bind, after all three lookups return non-null views.
   */
  private FragmentMatchStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvQualificationStage,
      @NonNull TextView tvFixtureHaveNotListedYet) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvQualificationStage = rvQualificationStage;
    this.tvFixtureHaveNotListedYet = tvFixtureHaveNotListedYet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below, only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception reports
      // pb_loading before the other two.
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_qualification_stage;
      RecyclerView rvQualificationStage = ViewBindings.findChildViewById(rootView, id);
      if (rvQualificationStage == null) {
        break missingId;
      }

      id = R.id.tv_fixture_have_not_listed_yet;
      TextView tvFixtureHaveNotListedYet = ViewBindings.findChildViewById(rootView, id);
      if (tvFixtureHaveNotListedYet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root passes the lookups and then fails on
      // this cast.
      return new FragmentMatchStageBinding((ConstraintLayout) rootView, pbLoading,
          rvQualificationStage, tvFixtureHaveNotListedYet);
    }
    // id is the id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
