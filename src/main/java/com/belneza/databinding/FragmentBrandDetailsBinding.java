/*
 * Holds direct references to the views of the fragment_brand_details layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up fifteen views by ID in a
 * fixed order and builds the instance through the private constructor. If a view is absent, bind
 * throws a NullPointerException that names the first missing ID. On success every field is
 * non-null and final for the life of the binding.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentBrandDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final MaterialButton btnCopyCode;

  @NonNull
  public final ConstraintLayout clPromoCode;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivBrandLogo;

  @NonNull
  public final MaterialButton mbDiscount;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvHowItWorksDescription;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodeTitle;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditionsDescription;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is
   * checked here.
   */
  private FragmentBrandDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AdView adView, @NonNull MaterialButton btnCopyCode,
      @NonNull ConstraintLayout clPromoCode, @NonNull ScrollView container,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivBrandLogo,
      @NonNull MaterialButton mbDiscount, @NonNull View separator, @NonNull TextView tvHowItWorks,
      @NonNull TextView tvHowItWorksDescription, @NonNull TextView tvPromoCode,
      @NonNull TextView tvPromoCodeTitle, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTermsAndConditionsDescription) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.btnCopyCode = btnCopyCode;
    this.clPromoCode = clPromoCode;
    this.container = container;
    this.guideline = guideline;
    this.ivBrandLogo = ivBrandLogo;
    this.mbDiscount = mbDiscount;
    this.separator = separator;
    this.tvHowItWorks = tvHowItWorks;
    this.tvHowItWorksDescription = tvHowItWorksDescription;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsDescription = tvTermsAndConditionsDescription;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build the root's
    // layout params from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_brand_details, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBrandDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the message names the
      // earliest one checked: adLayout before adView, and so on down to
      // tvTermsAndConditionsDescription.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      MaterialButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.clPromoCode;
      ConstraintLayout clPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (clPromoCode == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBrandLogo;
      ShapeableImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.mbDiscount;
      MaterialButton mbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mbDiscount == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvHowItWorksDescription;
      TextView tvHowItWorksDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsDescription;
      TextView tvTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsDescription == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view; the cast then needs the root
      // itself to be a ConstraintLayout.
      return new FragmentBrandDetailsBinding((ConstraintLayout) rootView, adLayout, adView,
          btnCopyCode, clPromoCode, container, guideline, ivBrandLogo, mbDiscount, separator,
          tvHowItWorks, tvHowItWorksDescription, tvPromoCode, tvPromoCodeTitle, tvTermsAndConditions,
          tvTermsAndConditionsDescription);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name. For example, a missing adView gives a message ending in id/adView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
