/*
 * Abstract data-binding base for the fragment_first_team_to_score_bottom_sheet layout, exposing
 * fourteen views as final fields. Instances are never built here directly. inflate goes through
 * ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding's bind with this layout
 * id. These create the concrete subclass registered for the layout and return it typed as this
 * class. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentFirstTeamToScoreBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxAway;

  @NonNull
  public final ImageView checkboxDraw;

  @NonNull
  public final ImageView checkboxHome;

  @NonNull
  public final ConstraintLayout clTeamSelection;

  /**
   * A ConstraintLayout Guideline is an invisible positioning reference for constraints and draws
   * nothing.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivDrawLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final MaterialButton mbtnConfirm;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked, and each
   * view argument is stored in the matching public field.
   */
  protected FragmentFirstTeamToScoreBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkboxAway, ImageView checkboxDraw, ImageView checkboxHome,
      ConstraintLayout clTeamSelection, Guideline guidLine, ImageView ivAwayTeamLogo,
      ImageView ivDrawLogo, ImageView ivHomeTeamLogo, MaterialButton mbtnConfirm,
      TextView tvAwayTeamName, TextView tvDraw, TextView tvHomeTeamName, TextView tvTitle,
      ImageView viewBottomSheetTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAway = checkboxAway;
    this.checkboxDraw = checkboxDraw;
    this.checkboxHome = checkboxHome;
    this.clTeamSelection = clTeamSelection;
    this.guidLine = guidLine;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivDrawLogo = ivDrawLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.mbtnConfirm = mbtnConfirm;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvDraw = tvDraw;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvTitle = tvTitle;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  @NonNull
  public static FragmentFirstTeamToScoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the app-wide default binding component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstTeamToScoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentFirstTeamToScoreBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_first_team_to_score_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFirstTeamToScoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless variant, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstTeamToScoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentFirstTeamToScoreBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_first_team_to_score_bottom_sheet, null, false, component);
  }

  public static FragmentFirstTeamToScoreBottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstTeamToScoreBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind creates the binding for the given layout id; the cast assumes the
    // view was inflated from this layout.
    return (FragmentFirstTeamToScoreBottomSheetBinding)bind(component, view, R.layout.fragment_first_team_to_score_bottom_sheet);
  }
}
