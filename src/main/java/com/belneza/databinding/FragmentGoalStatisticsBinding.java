/*
 * Binds the fragment_goal_statistics layout to typed, final view references. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by resource ID and then calls the private constructor. The holder keeps the root
 * ConstraintLayout plus two guidelines, a constraint Group, a RecyclerView, four TextViews and a
 * separator View. If any lookup returns null, bind throws a NullPointerException naming that ID,
 * so a layout that drops or renames one of these IDs fails at bind time.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentGoalStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Group gpGoalRates;

  @NonNull
  public final RecyclerView rvGoalsStatistics;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final View vSeparator;

  private FragmentGoalStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull Group gpGoalRates, @NonNull RecyclerView rvGoalsStatistics,
      @NonNull TextView tvAverage, @NonNull TextView tvDate, @NonNull TextView tvNoData,
      @NonNull TextView tvPlayer, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gpGoalRates = gpGoalRates;
    this.rvGoalsStatistics = rvGoalsStatistics;
    this.tvAverage = tvAverage;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
    this.tvPlayer = tvPlayer;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is left detached for the caller to
    // place later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the call returns the layout's
    // own root rather than the parent; the parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.fragment_goal_statistics, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here, so
      // attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalStatisticsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so after a break the code below the block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gp_goal_rates;
      Group gpGoalRates = ViewBindings.findChildViewById(rootView, id);
      if (gpGoalRates == null) {
        break missingId;
      }

      id = R.id.rv_goals_statistics;
      RecyclerView rvGoalsStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalsStatistics == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGoalStatisticsBinding((ConstraintLayout) rootView, gl1, gl2, gpGoalRates,
          rvGoalsStatistics, tvAverage, tvDate, tvNoData, tvPlayer, vSeparator);
    }
    // Example: if gl_1 through tv_average are found but tv_date is not, id still equals
    // R.id.tv_date at the break, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
