/*
 * Gives typed access to the squad name field, close button, save button and title of the
 * squad-name bottom sheet layout. The two inflate overloads create the layout and pass its root to
 * bind. bind resolves the four children by id and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogFragmentSquadNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text field; this class only exposes it and neither reads nor writes its text.
   */
  @NonNull
  public final EditText etSquadName;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDialogFragmentSquadNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSquadName, @NonNull ImageButton ibClose, @NonNull MaterialButton mbSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSquadName = etSquadName;
    this.ibClose = ibClose;
    this.mbSave = mbSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogFragmentSquadNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFragmentSquadNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root for bind.
    // Attaching to the parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_squad_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFragmentSquadNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order etSquadName, ibClose, mbSave, tvTitle; a break leaves id set to the
    // failing one.
    missingId: {
      id = R.id.etSquadName;
      EditText etSquadName = ViewBindings.findChildViewById(rootView, id);
      if (etSquadName == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mbSave;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root rather than finding it, so the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new BottomSheetDialogFragmentSquadNameBinding((ConstraintLayout) rootView, etSquadName,
          ibClose, mbSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
