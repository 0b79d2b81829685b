/*
 * Inflates or wraps the fragment_find_friend layout and exposes its root and five child views as
 * final fields, so callers reach them without their own lookups. Both inflate overloads lead into
 * bind. bind looks each view up under the root in a fixed order and calls the private constructor
 * only when every lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFindFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction: bind only calls the constructor once every lookup has returned a
   * view.
   */
  @NonNull
  public final MaterialButton btnInviteFriend;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to every view it
   * references.
   */
  @NonNull
  public final Group gpNoSearch;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvNoSearchDescription;

  private FragmentFindFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInviteFriend, @NonNull Group gpNoSearch,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvNoSearch,
      @NonNull TextView tvNoSearchDescription) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.gpNoSearch = gpNoSearch;
    this.rvUsers = rvUsers;
    this.tvNoSearch = tvNoSearch;
    this.tvNoSearchDescription = tvNoSearchDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done by
    // hand below, so a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_find_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindFriendBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id that failed. For example, if btn_invite_friend is found but gp_no_search is not, the
    // message names gp_no_search.
    missingId: {
      id = R.id.btn_invite_friend;
      MaterialButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.gp_no_search;
      Group gpNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (gpNoSearch == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_search_description;
      TextView tvNoSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new FragmentFindFriendBinding((ConstraintLayout) rootView, btnInviteFriend, gpNoSearch,
          rvUsers, tvNoSearch, tvNoSearchDescription);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
