/*
 * Holds a typed reference to the single brands RecyclerView in the marketplace layout, whose root
 * is a ConstraintLayout. inflate creates the layout and calls bind. bind returns a binding only if
 * the RecyclerView is present and otherwise throws a NullPointerException naming its ID.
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
 * A view binding class for the layout file "fragment_market_place.xml".
 */
public final class FragmentMarketPlaceBinding implements ViewBinding {
  /**
   * A reference to the binding root view. All clients should use the public
   * <code>getRoot</code> method to retrieve the binding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBrands;

  /**
   * Only bind calls this, after checking that rvBrands is non-null.
   */
  private FragmentMarketPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBrands) {
    this.rootView = rootView;
    this.rvBrands = rvBrands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind receives the layout's own root.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the error path can report is rvBrands.
    missingId: {
      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMarketPlaceBinding((ConstraintLayout) rootView, rvBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
