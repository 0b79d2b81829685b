/*
 * Wraps the item_load_state layout, whose root is a LinearLayout, and exposes its error text,
 * progress bar and retry button as fields. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by id and throws if any is absent. It holds no data and adds no
 * listeners.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton retryBtn;

  private ItemLoadStateBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton retryBtn) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, then added by hand below, so that the returned
    // root is the row itself and not the parent.
    View root = inflater.inflate(R.layout.item_load_state, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the view that was
    // not found. Only the all-found path returns.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      AppCompatButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, as getRoot declares.
      return new ItemLoadStateBinding((LinearLayout) rootView, errorMsg, progressBar, retryBtn);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing, for
    // example the retry button if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
