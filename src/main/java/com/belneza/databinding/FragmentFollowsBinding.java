/*
 * Holds direct references to the RecyclerView and empty-state TextView of the fragment_follows
 * layout. Both inflate methods end in bind, and bind can also be called on an existing root view;
 * it resolves each child by id and builds the instance only when both are found.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentFollowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvFollowers;

  @NonNull
  public final TextView tvNoFollowers;

  private FragmentFollowsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFollowers, @NonNull TextView tvNoFollowers) {
    this.rootView = rootView;
    this.rvFollowers = rvFollowers;
    this.tvNoFollowers = tvNoFollowers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params suited to that
    // parent without being added to it. The add happens below only when asked, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if only the RecyclerView is found, id is R.id.tv_no_followers and the message names
    // that entry.
    missingId: {
      id = R.id.rv_followers;
      RecyclerView rvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_no_followers;
      TextView tvNoFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollowers == null) {
        break missingId;
      }

      return new FragmentFollowsBinding((RelativeLayout) rootView, rvFollowers, tvNoFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
