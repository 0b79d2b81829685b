/*
 * Binds the price filter bottom sheet: a price RangeSlider, start and end price labels, clear and
 * save buttons, a title and a top bar image. inflate creates
 * R.layout.bottom_sheet_dialog_fragment_price and passes the root to bind. bind finds eight
 * required views in order and builds the object only if all exist; otherwise it throws, naming the
 * first missing id. The binding only stores references and links none of these views to each
 * other.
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
import com.google.android.material.slider.RangeSlider;

public final class BottomSheetDialogFragmentPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, looked up by id like the leaf views.
   */
  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final MaterialButton mbClear;

  @NonNull
  public final MaterialButton mbSave;

  /**
   * A Material RangeSlider, which can carry more than one thumb value; reading and setting its
   * values is left to the caller.
   */
  @NonNull
  public final RangeSlider rsPrice;

  /**
   * A plain label; nothing here copies the slider's values into this label or tvPriceStart, so the
   * caller must keep them in step.
   */
  @NonNull
  public final TextView tvPriceEnd;

  @NonNull
  public final TextView tvPriceStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  /**
   * Private, so every instance comes through bind with all eight views already found.
   */
  private BottomSheetDialogFragmentPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrices, @NonNull MaterialButton mbClear,
      @NonNull MaterialButton mbSave, @NonNull RangeSlider rsPrice, @NonNull TextView tvPriceEnd,
      @NonNull TextView tvPriceStart, @NonNull TextView tvTitle,
      @NonNull ImageView viewBottomSheetTopBar) {
    this.rootView = rootView;
    this.clPrices = clPrices;
    this.mbClear = mbClear;
    this.mbSave = mbSave;
    this.rsPrice = rsPrice;
    this.tvPriceEnd = tvPriceEnd;
    this.tvPriceStart = tvPriceStart;
    this.tvTitle = tvTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_price, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if rsPrice alone is missing, clPrices, mbClear and mbSave are found, the fourth
    // check breaks with id set to R.id.rsPrice, and the remaining four lookups never run.
    missingId: {
      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      id = R.id.mbClear;
      MaterialButton mbClear = ViewBindings.findChildViewById(rootView, id);
      if (mbClear == null) {
        break missingId;
      }

      id = R.id.mbSave;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.rsPrice;
      RangeSlider rsPrice = ViewBindings.findChildViewById(rootView, id);
      if (rsPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceEnd;
      TextView tvPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEnd == null) {
        break missingId;
      }

      id = R.id.tvPriceStart;
      TextView tvPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomSheetTopBar;
      ImageView viewBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetTopBar == null) {
        break missingId;
      }

      // Runs only after every lookup is non-null. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new BottomSheetDialogFragmentPriceBinding((ConstraintLayout) rootView, clPrices,
          mbClear, mbSave, rsPrice, tvPriceEnd, tvPriceStart, tvTitle, viewBottomSheetTopBar);
    }
    // The message carries the resource name of the first id not found, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
