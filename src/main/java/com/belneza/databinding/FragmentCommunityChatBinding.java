/*
 * Binds the fragment_community_chat layout: a search field, a RecyclerView, a label and two
 * empty-state views, one of which is an included layout wrapped in its own NoDataLayoutBinding.
 * Creation follows the same path as the other bindings: inflate, then bind. bind fails on the
 * first ID it cannot find, in the order checked.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCommunityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout noDataFound;

  /**
   * A nested binding rather than a plain view; its own fields reach into the included layout.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rcCommunities;

  @NonNull
  public final MaterialTextView tvCommunityLabel;

  private FragmentCommunityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout noDataFound,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView rcCommunities,
      @NonNull MaterialTextView tvCommunityLabel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.noDataFound = noDataFound;
    this.noDataLayout = noDataLayout;
    this.rcCommunities = rcCommunities;
    this.tvCommunityLabel = tvCommunityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens by hand below, so parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_community_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      LinearLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Looked up as a plain View, because only the include's root is needed to build the nested
      // binding.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws escapes the
      // labeled block directly, so it is not reported through the id-based message below.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.rcCommunities;
      RecyclerView rcCommunities = ViewBindings.findChildViewById(rootView, id);
      if (rcCommunities == null) {
        break missingId;
      }

      id = R.id.tvCommunityLabel;
      MaterialTextView tvCommunityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityLabel == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentCommunityChatBinding((ConstraintLayout) rootView, etSearch, noDataFound,
          binding_noDataLayout, rcCommunities, tvCommunityLabel);
    }
    // Names the first missing ID in lookup order, e.g. a missing rcCommunities gives a message
    // ending in id/rcCommunities.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
