/*
 * Gives typed access to the three required children of the fragment_profile_activity layout: a
 * RecyclerView and two TextViews under a RelativeLayout root. Both inflate overloads end in bind,
 * which checks each child by id in turn. It throws a NullPointerException naming the first absent
 * child, so any binding it returns holds all three views.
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

public final class FragmentProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvProfileActivity;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvNoActivityYet;

  private FragmentProfileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvProfileActivity, @NonNull TextView tvActivityTitle,
      @NonNull TextView tvNoActivityYet) {
    this.rootView = rootView;
    this.rvProfileActivity = rvProfileActivity;
    this.tvActivityTitle = tvActivityTitle;
    this.tvNoActivityYet = tvNoActivityYet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. With
    // attachToParent true, the view is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to that child. If no lookup
    // fails, the return leaves before the throw is reached.
    missingId: {
      id = R.id.rv_profile_activity;
      RecyclerView rvProfileActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_activity_yet;
      TextView tvNoActivityYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActivityYet == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new FragmentProfileActivityBinding((RelativeLayout) rootView, rvProfileActivity,
          tvActivityTitle, tvNoActivityYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
