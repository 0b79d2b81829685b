/*
 * Holds typed references to the round-matches screen's views: a ConstraintLayout root with date,
 * divider and label text views, an empty-state layout, a guideline, a scroll view holding the
 * matches list, and a progress bar. inflate creates the layout and passes its root to bind, which
 * resolves the eight children by id in field order and builds the binding only when all of them
 * exist. A missing view stops the search at that point and raises a NullPointerException naming
 * it, so a partial binding is never returned.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentRoundMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView matchLabel;

  @NonNull
  public final NestedScrollView matchesLayout;

  @NonNull
  public final RecyclerView matchesList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRoundMatchesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView divider, @NonNull LinearLayout emptyState, @NonNull Guideline guideline,
      @NonNull TextView matchLabel, @NonNull NestedScrollView matchesLayout,
      @NonNull RecyclerView matchesList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.emptyState = emptyState;
    this.guideline = guideline;
    this.matchLabel = matchLabel;
    this.matchesLayout = matchesLayout;
    this.matchesList = matchesList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params and no attachment; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; when attachToParent is true the root is added to the parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_round_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which id is reported: if both date and progressBar are absent, the
    // exception names date because its check runs first.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.matchLabel;
      TextView matchLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchLabel == null) {
        break missingId;
      }

      id = R.id.matchesLayout;
      NestedScrollView matchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesLayout == null) {
        break missingId;
      }

      id = R.id.matchesList;
      RecyclerView matchesList = ViewBindings.findChildViewById(rootView, id);
      if (matchesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentRoundMatchesBinding((ConstraintLayout) rootView, date, divider, emptyState,
          guideline, matchLabel, matchesLayout, matchesList, progressBar);
    }
    // id holds the last id tried, which is the one that failed; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
