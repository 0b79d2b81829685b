/*
 * Inflates the follow-community dialog layout and gathers its two buttons, its image and its
 * message text into a holder rooted at a RelativeLayout. Callers either use one of the two inflate
 * methods or pass an existing view to bind. Both routes check that every listed child exists
 * before the holder is built.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FollowCommunityDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ShapeableImageView ivFollowCommunity;

  @NonNull
  public final MaterialTextView tvFollowMessage;

  /**
   * Only bind calls this, and only after each child has passed its null check, which is what backs
   * the non-null annotations on the fields.
   */
  private FollowCommunityDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnFollow,
      @NonNull ShapeableImageView ivFollowCommunity, @NonNull MaterialTextView tvFollowMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFollow = btnFollow;
    this.ivFollowCommunity = ivFollowCommunity;
    this.tvFollowMessage = tvFollowMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCommunityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowCommunityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout parameters. The explicit addView then attaches it, and it throws on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_community_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCommunityDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btnCancel, btnFollow, ivFollowCommunity, tvFollowMessage. If
    // both buttons were missing, only btnCancel would be reported, because the first failed lookup
    // breaks out at once.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivFollowCommunity;
      ShapeableImageView ivFollowCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowCommunity == null) {
        break missingId;
      }

      id = R.id.tvFollowMessage;
      MaterialTextView tvFollowMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMessage == null) {
        break missingId;
      }

      return new FollowCommunityDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnFollow,
          ivFollowCommunity, tvFollowMessage);
    }
    // Reached only through a break; getResourceName turns the stored ID into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
