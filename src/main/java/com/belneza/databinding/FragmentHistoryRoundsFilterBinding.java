/*
 * Binds the fragment_history_rounds_filter layout, a ConstraintLayout holding a search button and
 * a spinner, to typed fields. bind finds both children by ID, search_button first, and throws a
 * NullPointerException naming the first one missing.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentHistoryRoundsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton searchButton;

  /**
   * MaterialSpinner comes from the com.jaredrummler.materialspinner library, not the platform
   * Spinner, so code using this field works with that class's API.
   */
  @NonNull
  public final MaterialSpinner spinner;

  private FragmentHistoryRoundsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton searchButton, @NonNull MaterialSpinner spinner) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRoundsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRoundsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than the parent because attach is false here;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_history_rounds_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRoundsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only once search_button is found, so a layout missing both IDs names search_button
      // in the error.
      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentHistoryRoundsFilterBinding((ConstraintLayout) rootView, searchButton,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
