/*
 * Holds direct references to the views of the player profile bottom sheet so callers can reach
 * them without repeated lookups. A binding comes from inflate, which creates
 * R.layout.bottom_sheet_dialog_fragment_player_profile and passes its root to bind. It can also
 * come from calling bind on a root view that already exists. bind looks up each of the twenty-one
 * required child views by id in a fixed order. It builds the object only when every one is found,
 * and otherwise throws with the name of the first missing id. Every field is final, so a binding
 * keeps pointing at the tree it was bound to.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class BottomSheetDialogFragmentPlayerProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bButtons;

  @NonNull
  public final ConstraintLayout clStats;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group gCaptainAndVice;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final MaterialButton mbRemove;

  @NonNull
  public final MaterialButton mbReplace;

  @NonNull
  public final MaterialButton mbSubstitute;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvChoosePlayerAs;

  /**
   * Typed as MaterialButton even though its prefix matches the TextView fields. It still works
   * anywhere a TextView is expected, since MaterialButton extends Button, which extends TextView.
   */
  @NonNull
  public final MaterialButton tvFullProfile;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSelectedLabel;

  @NonNull
  public final TextView tvSubCaptain;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private BottomSheetDialogFragmentPlayerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bButtons, @NonNull ConstraintLayout clStats,
      @NonNull Group gCaptainAndVice, @NonNull ImageView ivPlayer, @NonNull MaterialButton mbRemove,
      @NonNull MaterialButton mbReplace, @NonNull MaterialButton mbSubstitute,
      @NonNull TextView tvCaptain, @NonNull TextView tvChoosePlayerAs,
      @NonNull MaterialButton tvFullProfile, @NonNull TextView tvLeagueName,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerPosition, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsLabel, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvSelected, @NonNull TextView tvSelectedLabel,
      @NonNull TextView tvSubCaptain, @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.bButtons = bButtons;
    this.clStats = clStats;
    this.gCaptainAndVice = gCaptainAndVice;
    this.ivPlayer = ivPlayer;
    this.mbRemove = mbRemove;
    this.mbReplace = mbReplace;
    this.mbSubstitute = mbSubstitute;
    this.tvCaptain = tvCaptain;
    this.tvChoosePlayerAs = tvChoosePlayerAs;
    this.tvFullProfile = tvFullProfile;
    this.tvLeagueName = tvLeagueName;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSelected = tvSelected;
    this.tvSelectedLabel = tvSelectedLabel;
    this.tvSubCaptain = tvSubCaptain;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  /**
   * Returns the same ConstraintLayout every time: the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created unattached and without layout params
   * from any parent; the caller must add it somewhere itself.
   */
  @NonNull
  public static BottomSheetDialogFragmentPlayerProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentPlayerProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing parent still lets the inflater build
    // layout params for the root from it.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_player_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the cast when building the
   * object throws ClassCastException.
   */
  @NonNull
  public static BottomSheetDialogFragmentPlayerProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id names the
    // view that was not found. Example: bButtons is present but clStats is absent. The second
    // check breaks with id equal to R.id.clStats, the message names clStats, and no later view is
    // looked up. When several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.bButtons;
      Barrier bButtons = ViewBindings.findChildViewById(rootView, id);
      if (bButtons == null) {
        break missingId;
      }

      id = R.id.clStats;
      ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
        break missingId;
      }

      id = R.id.gCaptainAndVice;
      Group gCaptainAndVice = ViewBindings.findChildViewById(rootView, id);
      if (gCaptainAndVice == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.mbRemove;
      MaterialButton mbRemove = ViewBindings.findChildViewById(rootView, id);
      if (mbRemove == null) {
        break missingId;
      }

      id = R.id.mbReplace;
      MaterialButton mbReplace = ViewBindings.findChildViewById(rootView, id);
      if (mbReplace == null) {
        break missingId;
      }

      id = R.id.mbSubstitute;
      MaterialButton mbSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (mbSubstitute == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tvChoosePlayerAs;
      TextView tvChoosePlayerAs = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlayerAs == null) {
        break missingId;
      }

      id = R.id.tvFullProfile;
      MaterialButton tvFullProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFullProfile == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedLabel;
      TextView tvSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLabel == null) {
        break missingId;
      }

      id = R.id.tvSubCaptain;
      TextView tvSubCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCaptain == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetTopBar;
      ImageView viewBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetTopBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views, so the constructor's
      // @NonNull promises hold.
      return new BottomSheetDialogFragmentPlayerProfileBinding((ConstraintLayout) rootView,
          bButtons, clStats, gCaptainAndVice, ivPlayer, mbRemove, mbReplace, mbSubstitute,
          tvCaptain, tvChoosePlayerAs, tvFullProfile, tvLeagueName, tvPlayerName, tvPlayerPosition,
          tvPoints, tvPointsLabel, tvPrice, tvPriceLabel, tvSelected, tvSelectedLabel,
          tvSubCaptain, viewBottomSheetTopBar);
    }
    // Turns the numeric id kept from the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
