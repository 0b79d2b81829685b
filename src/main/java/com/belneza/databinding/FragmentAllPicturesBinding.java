/*
 * Binds the fragment_all_pictures layout. inflate builds the view tree and passes its root to
 * bind. bind looks up the required children by id and wraps them, with the root, in a holder whose
 * fields never change. The root must itself be a SwipeRefreshLayout, and a missing child makes
 * bind throw rather than return a partly filled object.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentAllPicturesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAllPictures;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoPicturesShared;

  private FragmentAllPicturesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvAllPictures, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoPicturesShared) {
    this.rootView = rootView;
    this.rvAllPictures = rvAllPictures;
    this.swipeRefresh = swipeRefresh;
    this.tvNoPicturesShared = tvNoPicturesShared;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent. Attachment is done by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPicturesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that wasn't found.
    // For example, if the text view is absent, id is R.id.tv_no_pictures_shared and the message
    // names it.
    missingId: {
      id = R.id.rv_all_pictures;
      RecyclerView rvAllPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPictures == null) {
        break missingId;
      }

      // No lookup is done here because the refresh view is the root itself. swipeRefresh and
      // getRoot return the same object, and a root of another type fails this cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_no_pictures_shared;
      TextView tvNoPicturesShared = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicturesShared == null) {
        break missingId;
      }

      return new FragmentAllPicturesBinding((SwipeRefreshLayout) rootView, rvAllPictures,
          swipeRefresh, tvNoPicturesShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
