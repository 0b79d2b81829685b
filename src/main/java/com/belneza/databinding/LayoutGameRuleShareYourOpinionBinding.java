/*
 * Binds the share-your-opinion layout, whose binding exposes only its LinearLayout root. There are
 * no child lookups, so bind cannot fail on a missing view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belneza.R;

public final class LayoutGameRuleShareYourOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGameRuleShareYourOpinionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameRuleShareYourOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameRuleShareYourOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by hand so that the binding
    // wraps the inflated view and not the parent.
    View root = inflater.inflate(R.layout.layout_game_rule_share_your_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameRuleShareYourOpinionBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and be stored as the root; the check
    // rejects it up front with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGameRuleShareYourOpinionBinding((LinearLayout) rootView);
  }
}
