/*
 * Binds the toolbar_home layout: a LinearLayout root holding an ImageView and two TextViews,
 * exposed as final fields. inflate always goes through bind, which resolves each child by id once
 * and fails at once if the layout lacks one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * Views of toolbar_home, the toolbar of the home tabs: the tab title, the remove-ads entry and the
 * how-it-works icon.
 */
public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHowItWorks;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvTitle;

  private ToolbarHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHowItWorks,
      @NonNull TextView tvRemoveAds, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHowItWorks = ivHowItWorks;
    this.tvRemoveAds = tvRemoveAds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root for bind. With
    // attachToParent true, that root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break leaves that id behind. Only the first absent view in
    // the order iv_howItWorks, tv_remove_ads, tv_title is reported.
    missingId: {
      id = R.id.iv_howItWorks;
      ImageView ivHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (ivHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires bind to receive the root of toolbar_home itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ToolbarHomeBinding((LinearLayout) rootView, ivHowItWorks, tvRemoveAds, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
