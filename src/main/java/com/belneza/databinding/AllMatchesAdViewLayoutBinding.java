/*
 * View binding for the ad banner layout. Both inflate paths go through bind, which looks up the
 * AdView under the root and either wraps the two views or throws an error that names the missing
 * id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.gms.ads.AdView;

/**
 * Views of all_matches_ad_view_layout, the banner included at the top of the matches list.
 */
public final class AllMatchesAdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  private AllMatchesAdViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMatchesAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMatchesAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root and not the parent; the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.all_matches_ad_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true and the parent is null, this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMatchesAdViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AllMatchesAdViewLayoutBinding((FrameLayout) rootView, adView);
    }
    // getResourceName gives the full resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
