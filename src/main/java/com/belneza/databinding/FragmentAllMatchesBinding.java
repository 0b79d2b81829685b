/*
 * Inflates the all-matches screen, whose root is a SwipeRefreshLayout. It collects the settings
 * button, empty-state group, league list, no-matches text and an included ad layout into one
 * holder. bind finds each child by ID, wraps the included ad view in its own nested binding and
 * reuses the root itself as the swipe-refresh field. Any absent child ends in a
 * NullPointerException that names its ID.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAllMatchesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a view; its own root is the included ad view.
   */
  @NonNull
  public final AllMatchesAdViewLayoutBinding adView;

  @NonNull
  public final MaterialButton btnSettings;

  /**
   * A constraint Group, which controls the visibility of the views it references.
   */
  @NonNull
  public final Group gEmpty;

  @NonNull
  public final RecyclerView rvLeagues;

  /**
   * The same object as the root, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoMatches;

  private FragmentAllMatchesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AllMatchesAdViewLayoutBinding adView, @NonNull MaterialButton btnSettings,
      @NonNull Group gEmpty, @NonNull RecyclerView rvLeagues,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoMatches) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSettings = btnSettings;
    this.gEmpty = gEmpty;
    this.rvLeagues = rvLeagues;
    this.swipeRefresh = swipeRefresh;
    this.tvNoMatches = tvNoMatches;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_matches, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested bind runs its own required-child checks, so a missing child inside the ad
      // layout throws from there before the outer lookups go on.
      AllMatchesAdViewLayoutBinding binding_adView = AllMatchesAdViewLayoutBinding.bind(adView);

      id = R.id.btn_settings;
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.gEmpty;
      Group gEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gEmpty == null) {
        break missingId;
      }

      id = R.id.rv_leagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root of another type fails
      // at this point with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_no_matches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      return new FragmentAllMatchesBinding((SwipeRefreshLayout) rootView, binding_adView,
          btnSettings, gEmpty, rvLeagues, swipeRefresh, tvNoMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
