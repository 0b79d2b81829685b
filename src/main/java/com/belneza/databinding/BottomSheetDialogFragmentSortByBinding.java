/*
 * Gives typed access to the close button, sort list, title and separator of the sort-by bottom
 * sheet layout. inflate builds the view tree and delegates to bind, which finds each child by id.
 * bind throws a NullPointerException naming the first id it cannot find, so callers get either a
 * complete binding or an exception.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class BottomSheetDialogFragmentSortByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvSortBy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View vSeparator;

  private BottomSheetDialogFragmentSortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvSortBy, @NonNull TextView tvTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvSortBy = rvSortBy;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_sort_by, parent, false);
    // The view is added to the parent only after inflation, so the view passed to bind is the
    // layout root itself. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSortByBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order ibClose, rvSortBy, tvTitle, vSeparator, and the exception names
    // whichever fails first.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rvSortBy;
      RecyclerView rvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rvSortBy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new BottomSheetDialogFragmentSortByBinding((ConstraintLayout) rootView, ibClose,
          rvSortBy, tvTitle, vSeparator);
    }
    // id is the last id assigned before the break; here it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
