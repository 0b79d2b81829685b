/*
 * Holds typed references to the learn-more layout's views under a ConstraintLayout root: a support
 * container, four text items and two separators. Both inflate overloads create the layout and hand
 * it to bind. bind looks up each required child by ID in a fixed order and returns an instance
 * only when all seven are found. If one is absent, bind stops at the first missing ID and throws a
 * NullPointerException naming that resource.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

/**
 * A view binding class for the layout file "fragment_learn_more.xml".
 */
public final class FragmentLearnMoreBinding implements ViewBinding {
  /**
   * A reference to the binding root view. All clients should use the public
   * <code>getRoot</code> method to retrieve the binding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final View vSeparatorFaqPrivacyPolicy;

  @NonNull
  public final View vSeparatorPrivacyPolicyTermsOfUse;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSupport, @NonNull TextView tvContactUs, @NonNull TextView tvFaq,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull View vSeparatorFaqPrivacyPolicy, @NonNull View vSeparatorPrivacyPolicyTermsOfUse) {
    this.rootView = rootView;
    this.llSupport = llSupport;
    this.tvContactUs = tvContactUs;
    this.tvFaq = tvFaq;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.vSeparatorFaqPrivacyPolicy = vSeparatorFaqPrivacyPolicy;
    this.vSeparatorPrivacyPolicyTermsOfUse = vSeparatorPrivacyPolicyTermsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way the returned view is the layout's own root and
    // never the parent, and bind searches the right tree. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves id naming the first missing
    // view. For example, if ll_support and tv_contact_us are found but tv_faq is not, the
    // exception reports tv_faq.
    missingId: {
      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.v_separator_faq_privacy_policy;
      View vSeparatorFaqPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorFaqPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.v_separator_privacy_policy_terms_of_use;
      View vSeparatorPrivacyPolicyTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorPrivacyPolicyTermsOfUse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLearnMoreBinding((ConstraintLayout) rootView, llSupport, tvContactUs,
          tvFaq, tvPrivacyPolicy, tvTermsOfUse, vSeparatorFaqPrivacyPolicy,
          vSeparatorPrivacyPolicyTermsOfUse);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
