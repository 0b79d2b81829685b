/*
 * Wraps the fantasy game-rules layout, whose root is a ScrollView, and holds no child views; the
 * binding only gives access to that root. inflate creates the tree detached, adds it to the parent
 * when asked, and passes it to bind.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belneza.R;

/**
 * The fantasy page of the game rules: fixed content only.
 */
public final class FragmentGameRulesFantasyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentGameRulesFantasyBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRulesFantasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRulesFantasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_rules_fantasy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRulesFantasyBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and be stored, and getRoot would then
    // return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ScrollView.
    return new FragmentGameRulesFantasyBinding((ScrollView) rootView);
  }
}
