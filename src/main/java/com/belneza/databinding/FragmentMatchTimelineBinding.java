/*
 * View binding for the fragment_match_timeline layout, holding the root ConstraintLayout, the
 * timeline RecyclerView and a TextView. bind finds the two children by id in a fixed order and
 * throws a NullPointerException naming the first one missing; inflate builds the layout
 * unattached, adds it to the parent itself if asked, then calls bind.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentMatchTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvNotAvailable;

  private FragmentMatchTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTimeline, @NonNull TextView tvNotAvailable) {
    this.rootView = rootView;
    this.rvTimeline = rvTimeline;
    this.tvNotAvailable = tvNotAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs; when
    // attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_match_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchTimelineBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.rv_timeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tv_not_available;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMatchTimelineBinding((ConstraintLayout) rootView, rvTimeline,
          tvNotAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
