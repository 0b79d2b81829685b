/*
 * Wraps the market-place banner layout, whose root is itself the banner ImageView, so rootView and
 * ivBanner refer to the same view. inflate creates the view and can add it to a parent, and bind
 * builds the wrapper around an existing view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belneza.R;

public final class CellBannerMarketPlaceBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBanner;

  private CellBannerMarketPlaceBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_banner_market_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerMarketPlaceBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an ImageView; any other view type throws a
    // ClassCastException.
    ImageView iv_banner = (ImageView) rootView;

    return new CellBannerMarketPlaceBinding((ImageView) rootView, iv_banner);
  }
}
