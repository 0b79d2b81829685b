/*
 * Binds fragment_user_rankings_list: a SwipeRefreshLayout root holding a RecyclerView, a
 * MaterialCardView, an ImageView and six TextViews. bind resolves nine child views by id in a
 * fixed order, reuses the root as swipeRefresh, and builds the binding only when all nine are
 * found. The first absent view ends the search and is named in a NullPointerException, so views
 * after it are never looked up.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentUserRankingsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivMyRank;

  @NonNull
  public final MaterialCardView mcvMyRanking;

  @NonNull
  public final RecyclerView rvRankings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvMyUserName;

  @NonNull
  public final TextView tvNoRankings;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYou;

  private FragmentUserRankingsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivMyRank, @NonNull MaterialCardView mcvMyRanking,
      @NonNull RecyclerView rvRankings, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvMyUserName, @NonNull TextView tvNoRankings, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView tvTitle, @NonNull TextView tvYou) {
    this.rootView = rootView;
    this.ivMyRank = ivMyRank;
    this.mcvMyRanking = mcvMyRanking;
    this.rvRankings = rvRankings;
    this.swipeRefresh = swipeRefresh;
    this.tvMyUserName = tvMyUserName;
    this.tvNoRankings = tvNoRankings;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvYou = tvYou;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRankingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRankingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; a true attachToParent needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_rankings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRankingsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivMyRank;
      ImageView ivMyRank = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRank == null) {
        break missingId;
      }

      id = R.id.mcvMyRanking;
      MaterialCardView mcvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (mcvMyRanking == null) {
        break missingId;
      }

      // Three ids here are snake_case (rv_rankings, tv_no_rankings, tv_title) while their fields
      // are camelCase, so a layout rename must match the id, not the field.
      id = R.id.rv_rankings;
      RecyclerView rvRankings = ViewBindings.findChildViewById(rootView, id);
      if (rvRankings == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot be missing; a root of another
      // type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvMyUserName;
      TextView tvMyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUserName == null) {
        break missingId;
      }

      id = R.id.tv_no_rankings;
      TextView tvNoRankings = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRankings == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYou;
      TextView tvYou = ViewBindings.findChildViewById(rootView, id);
      if (tvYou == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed twice, as rootView and
      // swipeRefresh.
      return new FragmentUserRankingsListBinding((SwipeRefreshLayout) rootView, ivMyRank,
          mcvMyRanking, rvRankings, swipeRefresh, tvMyUserName, tvNoRankings, tvPoints, tvRank,
          tvTitle, tvYou);
    }
    // Example: if ivMyRank and mcvMyRanking resolve but rv_rankings does not, id still holds
    // R.id.rv_rankings, the message names it, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
