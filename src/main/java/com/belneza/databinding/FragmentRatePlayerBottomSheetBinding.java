/*
 * Binds the views of fragment_rate_player_bottom_sheet: a ConstraintLayout root with a
 * rating-stars container, a player image, five star images, a MaterialButton, three text views and
 * an image named viewBottomSheetTopBar. inflate creates the tree and hands it to bind, which
 * resolves all twelve children one by one and stops at the first one it cannot find. Only when
 * every child is present does bind call the private constructor, which copies the references into
 * final fields. Callers therefore either receive a binding with no null view fields or get a
 * NullPointerException naming the absent id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRatePlayerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the five star images, looked up first in bind.
   */
  @NonNull
  public final ConstraintLayout clRatingStars;

  @NonNull
  public final ImageView ivPlayerImage;

  /**
   * The five star images are separate fields, so the order ivStar1 to ivStar5 matters only to
   * callers indexing them by name.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final MaterialButton mbtnRatePlayer;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerTotalRatings;

  @NonNull
  public final TextView tvRatingStarsTitle;

  /**
   * Declared as an ImageView, so the view with this id must actually be an ImageView or the typed
   * lookup in bind fails on assignment.
   */
  @NonNull
  public final ImageView viewBottomSheetTopBar;

  /**
   * Arguments are positional and several share the ImageView type, so swapping two in the call
   * from bind would compile but bind the wrong views.
   */
  private FragmentRatePlayerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRatingStars, @NonNull ImageView ivPlayerImage,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull MaterialButton mbtnRatePlayer,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerTotalRatings,
      @NonNull TextView tvRatingStarsTitle, @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.clRatingStars = clRatingStars;
    this.ivPlayerImage = ivPlayerImage;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.mbtnRatePlayer = mbtnRatePlayer;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerTotalRatings = tvPlayerTotalRatings;
    this.tvRatingStarsTitle = tvRatingStarsTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatePlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatePlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView, which fails when
    // attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.fragment_rate_player_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatePlayerBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path knows which of the twelve children was
    // absent.
    int id;
    missingId: {
      // Every lookup below follows the same pattern: search rootView's descendants, and leave the
      // labeled block on null.
      id = R.id.clRatingStars;
      ConstraintLayout clRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (clRatingStars == null) {
        break missingId;
      }

      id = R.id.ivPlayerImage;
      ImageView ivPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      // The star lookups run in order, so if ivStar1 and ivStar3 are both absent, only ivStar1 is
      // reported.
      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // The lookup is typed as MaterialButton, so the view with this id must be one.
      id = R.id.mbtnRatePlayer;
      MaterialButton mbtnRatePlayer = ViewBindings.findChildViewById(rootView, id);
      if (mbtnRatePlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerTotalRatings;
      TextView tvPlayerTotalRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTotalRatings == null) {
        break missingId;
      }

      id = R.id.tvRatingStarsTitle;
      TextView tvRatingStarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStarsTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetTopBar;
      ImageView viewBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetTopBar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentRatePlayerBottomSheetBinding((ConstraintLayout) rootView, clRatingStars,
          ivPlayerImage, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, mbtnRatePlayer, tvPlayerName,
          tvPlayerTotalRatings, tvRatingStarsTitle, viewBottomSheetTopBar);
    }
    // Reached only after a break; getResourceName turns, say, R.id.tvPlayerName into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
