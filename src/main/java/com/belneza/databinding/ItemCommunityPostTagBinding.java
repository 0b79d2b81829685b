/*
 * Wraps the single-view tag item layout, whose root is itself the TextView that holds the label,
 * so rootView and tvEventName always refer to the same object. inflate creates the view and bind
 * casts it. No data is bound here, so callers set the text on tvEventName themselves.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belneza.R;

public final class ItemCommunityPostTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEventName;

  private ItemCommunityPostTagBinding(@NonNull TextView rootView, @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout parameters come from parent, then adds the view by
    // hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_post_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostTagBinding bind(@NonNull View rootView) {
    // Explicit check so that a null view fails with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException here.
    TextView tvEventName = (TextView) rootView;

    return new ItemCommunityPostTagBinding((TextView) rootView, tvEventName);
  }
}
