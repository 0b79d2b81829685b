/*
 * Declares typed handles for a grouped-matches row (league title, matches list and two plain
 * views) plus its League variable. It offers inflate and bind entry points fixed to
 * R.layout.item_grouped_matches_layout. The overloads without a component fall back to
 * DataBindingUtil's default component and forward to the deprecated ones, which delegate to
 * ViewDataBinding. Subclasses implement setLeague. getLeague returns the last stored league or
 * null.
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
import com.belneza.vo.League;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGroupedMatchesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView leagueName;

  /**
   * Only a handle: nothing in this binding supplies its adapter or items.
   */
  @NonNull
  public final RecyclerView matchesRecycler;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected League mLeague;

  /**
   * The view arguments arrive already cast by the subclass and are stored unchanged.
   */
  protected ItemGroupedMatchesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView leagueName, RecyclerView matchesRecycler, View v1,
      View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueName = leagueName;
    this.matchesRecycler = matchesRecycler;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @NonNull
  public static ItemGroupedMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parameters are forwarded as given to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemGroupedMatchesLayoutBinding>inflateInternal(inflater, R.layout.item_grouped_matches_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupedMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupedMatchesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // somewhere.
    return ViewDataBinding.<ItemGroupedMatchesLayoutBinding>inflateInternal(inflater, R.layout.item_grouped_matches_layout, null, false, component);
  }

  public static ItemGroupedMatchesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupedMatchesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from the grouped-matches layout.
    return (ItemGroupedMatchesLayoutBinding)bind(component, view, R.layout.item_grouped_matches_layout);
  }
}
