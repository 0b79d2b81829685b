/*
 * Declares the views of the league-name row, an icon, a ConstraintLayout and two TextViews,
 * together with bindable collapse, title, prize and view values. Subclasses implement the setters,
 * and the getters here only return the stored fields, which stay null until set. Every inflate
 * overload ends in inflateInternal with the cell_all_matches_league_name layout, and bind wraps a
 * view already inflated from that layout. The shorter overloads fill in DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellAllMatchesLeagueNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leagueWinnerIcon;

  @NonNull
  public final ConstraintLayout rlLeague;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeagueWinner;

  /**
   * The four bindable fields are protected so the subclass setters can write them; the getters
   * below read them back.
   */
  @Bindable
  protected Boolean mCollapseDetails;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mHasPrize;

  @Bindable
  protected View mView;

  /**
   * The view references are final and assigned once here, so callers can read them directly after
   * inflation or bind.
   */
  protected CellAllMatchesLeagueNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leagueWinnerIcon, ConstraintLayout rlLeague, TextView tvLeagueName,
      TextView tvLeagueWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueWinnerIcon = leagueWinnerIcon;
    this.rlLeague = rlLeague;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueWinner = tvLeagueWinner;
  }

  public abstract void setCollapseDetails(@Nullable Boolean collapseDetails);

  /**
   * Returns null until setCollapseDetails has stored a value.
   */
  @Nullable
  public Boolean getCollapseDetails() {
    return mCollapseDetails;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHasPrize(@Nullable Boolean hasPrize);

  @Nullable
  public Boolean getHasPrize() {
    return mHasPrize;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static CellAllMatchesLeagueNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil, so any component registered there
    // applies to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAllMatchesLeagueNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAllMatchesLeagueNameBinding>inflateInternal(inflater, R.layout.cell_all_matches_league_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (root null, attachToRoot false), so the caller
   * must add the returned root view to a parent itself.
   */
  @NonNull
  public static CellAllMatchesLeagueNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAllMatchesLeagueNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAllMatchesLeagueNameBinding>inflateInternal(inflater, R.layout.cell_all_matches_league_name, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the cast assumes the view was inflated from
   * the cell_all_matches_league_name layout.
   */
  public static CellAllMatchesLeagueNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAllMatchesLeagueNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellAllMatchesLeagueNameBinding)bind(component, view, R.layout.cell_all_matches_league_name);
  }
}
