/*
 * Wraps fragment_team_squad, whose ConstraintLayout root holds a single RecyclerView, and hands
 * that list to callers as a field. Every inflate path funnels into bind, where the list is looked
 * up once and its absence raises an error naming the id.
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

public final class FragmentTeamSquadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView squadRecycler;

  private FragmentTeamSquadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView squadRecycler) {
    this.rootView = rootView;
    this.squadRecycler = squadRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamSquadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps bind working on the root itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamSquadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.squadRecycler;
      RecyclerView squadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (squadRecycler == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentTeamSquadBinding((ConstraintLayout) rootView, squadRecycler);
    }
    // Reached only when squadRecycler is missing, since it is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
