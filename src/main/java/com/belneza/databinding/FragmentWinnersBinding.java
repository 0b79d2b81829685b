/*
 * Binds fragment_winners: a ConstraintLayout root that holds an included guest-user layout and the
 * leagues RecyclerView. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind resolves each child by id in order and throws NullPointerException
 * naming the first one that is absent.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * View binding for fragment_winners.
 */
public final class FragmentWinnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as its own binding rather than as a raw view, so callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final LayoutGuestUserBinding layoutGuestUser;

  @NonNull
  public final RecyclerView rvLeagues;

  private FragmentWinnersBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutGuestUserBinding layoutGuestUser, @NonNull RecyclerView rvLeagues) {
    this.rootView = rootView;
    this.layoutGuestUser = layoutGuestUser;
    this.rvLeagues = rvLeagues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The parent only supplies layout params
    // here, and addView below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnersBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view; id names it in the error below.
    int id;
    missingId: {
      id = R.id.layoutGuestUser;
      View layoutGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestUser == null) {
        break missingId;
      }
      // The include's root is handed to LayoutGuestUserBinding.bind before rvLeagues is looked up,
      // so any exception from that call comes first.
      LayoutGuestUserBinding binding_layoutGuestUser = LayoutGuestUserBinding.bind(layoutGuestUser);

      id = R.id.rvLeagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      return new FragmentWinnersBinding((ConstraintLayout) rootView, binding_layoutGuestUser, rvLeagues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
