/*
 * View binding for the club picker sheet: the button row with its clear and save buttons, and the
 * club list. Both inflate paths end in bind, which finds each child by id in turn and builds the
 * binding only when all four are present.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for bottom_sheet_dialog_fragment_club.
 */
public final class BottomSheetDialogFragmentClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final MaterialButton mbClear;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final RecyclerView rvClubs;

  private BottomSheetDialogFragmentClubBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llButtons, @NonNull MaterialButton mbClear, @NonNull MaterialButton mbSave, @NonNull RecyclerView rvClubs) {
    this.rootView = rootView;
    this.llButtons = llButtons;
    this.mbClear = mbClear;
    this.mbSave = mbSave;
    this.rvClubs = rvClubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given;
    // inflating against the parent still sizes the root through its layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_club, parent, false);
    if (attachToParent) {
      // When attachToParent is true and the parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentClubBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id names it in the error below.
    int id;
    missingId: {
      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.mbClear;
      MaterialButton mbClear = ViewBindings.findChildViewById(rootView, id);
      if (mbClear == null) {
        break missingId;
      }

      // Example: if llButtons and mbClear are found but mbSave is absent, id holds R.id.mbSave
      // when the block breaks, so the error names mbSave and rvClubs is never searched.
      id = R.id.mbSave;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout of this layout, or the cast fails.
      return new BottomSheetDialogFragmentClubBinding((ConstraintLayout) rootView, llButtons, mbClear, mbSave, rvClubs);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
