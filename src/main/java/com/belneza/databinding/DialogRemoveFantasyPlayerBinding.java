/*
 * Binds the remove-player dialog, which has a logo, a title, a content text and two buttons, keep
 * and remove, under a LinearLayout root. inflate creates R.layout.dialog_remove_fantasy_player and
 * calls bind. bind finds each child by id and throws on the first missing one, so every field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRemoveFantasyPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are MaterialButton, so the ids btnKeep and btnRemove in the layout must point to
   * that type or a subclass.
   */
  @NonNull
  public final MaterialButton btnKeep;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final ImageView ivLogo;

  /**
   * tv_dialog_content and tv_dialog_title are also used by the logout binding, but lookups search
   * only below the root passed to bind, so views from another inflated layout are never returned.
   */
  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogRemoveFantasyPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnKeep, @NonNull MaterialButton btnRemove, @NonNull ImageView ivLogo,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.btnRemove = btnRemove;
    this.ivLogo = ivLogo;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveFantasyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveFantasyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root. The view is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remove_fantasy_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveFantasyPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order btnKeep, btnRemove, ivLogo, content, then title. A null result breaks out
    // with id left at that view, and the throw below turns it into a resource name.
    missingId: {
      id = R.id.btnKeep;
      MaterialButton btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      return new DialogRemoveFantasyPlayerBinding((LinearLayout) rootView, btnKeep, btnRemove,
          ivLogo, tvDialogContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
