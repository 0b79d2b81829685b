/*
 * Binds a layout made of a ConstraintLayout root holding one RecyclerView, rvPlayers. inflate
 * loads R.layout.fragment_create_squad_list and passes the root to bind, which requires rvPlayers
 * and throws if it is absent. The root is cast to ConstraintLayout only after the lookup succeeds.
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
 * マイスクワッド作成画面のリスト画面のレイアウトを関連付けるクラス
 */
public final class FragmentCreateSquadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  private FragmentCreateSquadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPlayers) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSquadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSquadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching goes through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_squad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSquadListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so any break here leaves id at R.id.rvPlayers.
    missingId: {
      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, but only once
      // rvPlayers has been found.
      return new FragmentCreateSquadListBinding((ConstraintLayout) rootView, rvPlayers);
    }
    // Builds the message from the resource name of the missing id and fails with a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
