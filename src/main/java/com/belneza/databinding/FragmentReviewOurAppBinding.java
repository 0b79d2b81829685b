/*
 * Holds direct references to the review-our-app screen's views: a NestedScrollView root holding
 * two buttons, a message field, three text views, a constraint container and a spacer. inflate
 * builds the layout and hands the root to bind, which looks up every child by id and builds the
 * object only when all are found; otherwise it throws and names the first absent id. The fields
 * are final and set once in the private constructor, so a binding always points at one view tree.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReviewOurAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGoToAppStore;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clRateOnTheStore;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRedirectToAppStore;

  @NonNull
  public final View viewSpacing;

  private FragmentReviewOurAppBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnGoToAppStore, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clRateOnTheStore, @NonNull EditText etMessage,
      @NonNull TextView tvFeedback, @NonNull TextView tvRateTitle,
      @NonNull TextView tvRedirectToAppStore, @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.btnGoToAppStore = btnGoToAppStore;
    this.btnSubmit = btnSubmit;
    this.clRateOnTheStore = clRateOnTheStore;
    this.etMessage = etMessage;
    this.tvFeedback = tvFeedback;
    this.tvRateTitle = tvRateTitle;
    this.tvRedirectToAppStore = tvRedirectToAppStore;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOurAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOurAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done by hand below, so
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_review_our_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewOurAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order; the first one that returns null breaks out with id still holding
    // that view's id, skipping the constructor.
    missingId: {
      id = R.id.btn_go_to_app_store;
      Button btnGoToAppStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAppStore == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clRateOnTheStore;
      ConstraintLayout clRateOnTheStore = ViewBindings.findChildViewById(rootView, id);
      if (clRateOnTheStore == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_redirect_to_app_store;
      TextView tvRedirectToAppStore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectToAppStore == null) {
        break missingId;
      }

      id = R.id.viewSpacing;
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentReviewOurAppBinding((NestedScrollView) rootView, btnGoToAppStore, btnSubmit,
          clRateOnTheStore, etMessage, tvFeedback, tvRateTitle, tvRedirectToAppStore, viewSpacing);
    }
    // Example: if btn_submit is absent, id still equals R.id.btn_submit, so getResourceName yields
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
