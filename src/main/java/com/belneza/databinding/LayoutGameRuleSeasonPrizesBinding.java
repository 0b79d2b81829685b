/*
 * Wraps the season-prizes layout: a ConstraintLayout root holding an image, two text views and
 * three LinearLayout rows suffixed First, Second and Third. inflate creates the view tree from the
 * layout resource and delegates to bind. bind looks up all six children by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Callers then read
 * views from the final fields and get the root through getRoot.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class LayoutGameRuleSeasonPrizesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeasonPrizes;

  @NonNull
  public final LinearLayout llSeasonPrizesFirst;

  @NonNull
  public final LinearLayout llSeasonPrizesSecond;

  @NonNull
  public final LinearLayout llSeasonPrizesThird;

  @NonNull
  public final TextView tvSeasonPrizes;

  @NonNull
  public final TextView tvSeasonPrizesPrizes;

  private LayoutGameRuleSeasonPrizesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeasonPrizes, @NonNull LinearLayout llSeasonPrizesFirst,
      @NonNull LinearLayout llSeasonPrizesSecond, @NonNull LinearLayout llSeasonPrizesThird,
      @NonNull TextView tvSeasonPrizes, @NonNull TextView tvSeasonPrizesPrizes) {
    this.rootView = rootView;
    this.ivSeasonPrizes = ivSeasonPrizes;
    this.llSeasonPrizesFirst = llSeasonPrizesFirst;
    this.llSeasonPrizesSecond = llSeasonPrizesSecond;
    this.llSeasonPrizesThird = llSeasonPrizesThird;
    this.tvSeasonPrizes = tvSeasonPrizes;
    this.tvSeasonPrizesPrizes = tvSeasonPrizesPrizes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRuleSeasonPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRuleSeasonPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this call return the layout's own root rather than the parent. Attaching
    // happens through addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_game_rule_season_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRuleSeasonPrizesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from ivSeasonPrizes through tvSeasonPrizesPrizes, and stop at
    // the first miss. Only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.ivSeasonPrizes;
      ImageView ivSeasonPrizes = ViewBindings.findChildViewById(rootView, id);
      if (ivSeasonPrizes == null) {
        break missingId;
      }

      id = R.id.llSeasonPrizesFirst;
      LinearLayout llSeasonPrizesFirst = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonPrizesFirst == null) {
        break missingId;
      }

      id = R.id.llSeasonPrizesSecond;
      LinearLayout llSeasonPrizesSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonPrizesSecond == null) {
        break missingId;
      }

      id = R.id.llSeasonPrizesThird;
      LinearLayout llSeasonPrizesThird = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonPrizesThird == null) {
        break missingId;
      }

      id = R.id.tvSeasonPrizes;
      TextView tvSeasonPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPrizes == null) {
        break missingId;
      }

      id = R.id.tvSeasonPrizesPrizes;
      TextView tvSeasonPrizesPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPrizesPrizes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGameRuleSeasonPrizesBinding((ConstraintLayout) rootView, ivSeasonPrizes,
          llSeasonPrizesFirst, llSeasonPrizesSecond, llSeasonPrizesThird, tvSeasonPrizes,
          tvSeasonPrizesPrizes);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
