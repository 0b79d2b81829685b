/*
 * Binds the squad-completed dialog: an image, a MaterialButton, and title and subtitle TextViews
 * under a LinearLayout root. The ids here are camelCase (ivSquadCompleted, mbGoHome, tvSubtitle,
 * tvTitle), and each matches a field one to one. inflate builds the tree detached, attaches it if
 * asked, and calls bind. bind looks the four views up in order and constructs the binding only if
 * all exist. Otherwise it throws with the resource name of the first missing id.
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

public final class DialogSquadCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSquadCompleted;

  @NonNull
  public final MaterialButton mbGoHome;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSquadCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSquadCompleted, @NonNull MaterialButton mbGoHome,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSquadCompleted = ivSquadCompleted;
    this.mbGoHome = mbGoHome;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquadCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination of those two
    // arguments that works without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquadCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_squad_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquadCompletedBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the first missing view can be reported.
    int id;
    // If, say, ivSquadCompleted and mbGoHome resolve but tvSubtitle does not, control leaves the
    // block with id equal to R.id.tvSubtitle, and tvTitle is never looked up.
    missingId: {
      id = R.id.ivSquadCompleted;
      ImageView ivSquadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivSquadCompleted == null) {
        break missingId;
      }

      id = R.id.mbGoHome;
      MaterialButton mbGoHome = ViewBindings.findChildViewById(rootView, id);
      if (mbGoHome == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSquadCompletedBinding((LinearLayout) rootView, ivSquadCompleted, mbGoHome,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
