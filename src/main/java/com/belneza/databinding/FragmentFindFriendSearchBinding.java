/*
 * Binds the fragment_find_friend_search layout: a search field, a clear button, a cancel button
 * and a list, all under a ConstraintLayout root. Callers inflate through either inflate overload,
 * or wrap an already inflated view with bind. Every path ends in bind, which either returns an
 * instance with all four fields set or throws for the first view it cannot find.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFindFriendSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton imgBtnClearSearch;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final RecyclerView rvUsers;

  private FragmentFindFriendSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageButton imgBtnClearSearch,
      @NonNull MaterialButton mbCancel, @NonNull RecyclerView rvUsers) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBtnClearSearch = imgBtnClearSearch;
    this.mbCancel = mbCancel;
    this.rvUsers = rvUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and attaches manually afterwards, so a null
    // parent is only a problem when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindFriendSearchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Lookups run etSearch, imgBtnClearSearch, mbCancel, rvUsers; leaving the block early skips
    // the constructor. If both mbCancel and rvUsers are absent, the error names mbCancel because
    // it is checked first.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgBtnClearSearch;
      ImageButton imgBtnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClearSearch == null) {
        break missingId;
      }

      id = R.id.mbCancel;
      MaterialButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentFindFriendSearchBinding((ConstraintLayout) rootView, etSearch,
          imgBtnClearSearch, mbCancel, rvUsers);
    }
    // id is the one whose lookup just failed, so the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
