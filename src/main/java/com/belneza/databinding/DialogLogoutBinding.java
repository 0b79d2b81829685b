/*
 * Gives typed access to the logout dialog's views: a title, a content text, confirm and cancel
 * buttons and a close image button, all under a LinearLayout root. Callers get an instance either
 * from inflate, which builds R.layout.dialog_logout and then calls bind, or from bind on a view
 * tree they already hold. bind resolves each child id in turn and throws if any is missing, so a
 * returned instance always has every field set.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDialogText;

  @NonNull
  public final Button btnConfirmDialogText;

  /**
   * Declared as an ImageButton, so the view with id iv_close in the layout must be an ImageButton
   * or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelDialogText,
      @NonNull Button btnConfirmDialogText, @NonNull ImageButton ivClose,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancelDialogText = btnCancelDialogText;
    this.btnConfirmDialogText = btnConfirmDialogText;
    this.ivClose = ivClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. The first one returning null skips the constructor call and
    // leaves id set, so the thrown message names that view.
    missingId: {
      id = R.id.btn_cancel_dialog_text;
      Button btnCancelDialogText = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialogText == null) {
        break missingId;
      }

      id = R.id.btn_confirm_dialog_text;
      Button btnConfirmDialogText = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDialogText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayout) rootView, btnCancelDialogText,
          btnConfirmDialogText, ivClose, tvDialogContent, tvDialogTitle);
    }
    // Converts the numeric id into its resource name for the message. Failure is a thrown
    // NullPointerException, not a null return, so callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
