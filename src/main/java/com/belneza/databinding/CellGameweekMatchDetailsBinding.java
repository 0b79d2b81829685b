/*
 * Declares the typed holder for a match details cell: an included match card, kept as its own
 * nested binding, above a RecyclerView, plus one bindable Match. setMatch is abstract so the
 * subclass can pass the value into the nested card and mark itself dirty. The inflate overloads
 * reach inflateInternal with this layout id, and bind wraps a view already inflated from it.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.vo.Match;

/**
 * Binding for cell_gameweek_match_details.
 */
public abstract class CellGameweekMatchDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included card; callers reach the card's views through it.
   */
  @NonNull
  public final CellRoundMatchesDetailsBinding layoutMatch;

  @NonNull
  public final RecyclerView rvPointsDetails;

  @Bindable
  protected Match mMatch;

  /**
   * The subclass passes 1 here: one watched field, for the included binding.
   */
  protected CellGameweekMatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CellRoundMatchesDetailsBinding layoutMatch, RecyclerView rvPointsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMatch = layoutMatch;
    this.rvPointsDetails = rvPointsDetails;
  }

  /**
   * The subclass forwards the value to layoutMatch through setFantasyMatch during the next pass,
   * not during this call.
   */
  public abstract void setMatch(@Nullable Match match);

  @Nullable
  public Match getMatch() {
    return mMatch;
  }

  @NonNull
  public static CellGameweekMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGameweekMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGameweekMatchDetailsBinding>inflateInternal(inflater, R.layout.cell_gameweek_match_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellGameweekMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGameweekMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the cell is returned detached.
    return ViewDataBinding.<CellGameweekMatchDetailsBinding>inflateInternal(inflater, R.layout.cell_gameweek_match_details, null, false, component);
  }

  public static CellGameweekMatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGameweekMatchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellGameweekMatchDetailsBinding)bind(component, view, R.layout.cell_gameweek_match_details);
  }
}
