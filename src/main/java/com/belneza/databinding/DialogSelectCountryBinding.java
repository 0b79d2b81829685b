/*
 * Binds the country-selection dialog layout: a LinearLayout root holding an EditText, an inner
 * LinearLayout and a RecyclerView. inflate creates the view tree and hands it to bind. bind
 * resolves the three children in a fixed order and stops at the first one it does not find,
 * reporting that id by resource name in a NullPointerException.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class DialogSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSelectCountry;

  @NonNull
  public final LinearLayout llSelectCountry;

  @NonNull
  public final RecyclerView rvCountries;

  private DialogSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSelectCountry, @NonNull LinearLayout llSelectCountry,
      @NonNull RecyclerView rvCountries) {
    this.rootView = rootView;
    this.etSelectCountry = etSelectCountry;
    this.llSelectCountry = llSelectCountry;
    this.rvCountries = rvCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it without attaching. Attachment
    // happens below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCountryBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the first missing view can be reported.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed. For
    // example, if et_select_country and ll_select_country resolve but rv_countries does not, id is
    // R.id.rv_countries and the message carries its resource name.
    missingId: {
      id = R.id.et_select_country;
      EditText etSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSelectCountry == null) {
        break missingId;
      }

      id = R.id.ll_select_country;
      LinearLayout llSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCountry == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The root itself is cast, not looked up.
      return new DialogSelectCountryBinding((LinearLayout) rootView, etSelectCountry,
          llSelectCountry, rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
