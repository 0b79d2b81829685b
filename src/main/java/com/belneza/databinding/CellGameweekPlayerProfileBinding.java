/*
 * Gives typed access to the cell_gameweek_player_profile layout, which exposes one MaterialButton
 * and no bindable variables. The static inflate overloads all end in inflateInternal with that
 * layout id and differ in parent, attach flag and component. bind wraps a view already inflated
 * from it, and the subclass finds the button and passes it up.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for cell_gameweek_player_profile.
 */
public abstract class CellGameweekPlayerProfileBinding extends ViewDataBinding {
  /**
   * Mapped from slot 1 by the subclass; the root is held only there.
   */
  @NonNull
  public final MaterialButton btnGameWeek;

  protected CellGameweekPlayerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnGameWeek) {
    // _localFieldCount is 0 from the subclass, because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWeek = btnGameWeek;
  }

  @NonNull
  public static CellGameweekPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGameweekPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGameweekPlayerProfileBinding>inflateInternal(inflater, R.layout.cell_gameweek_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CellGameweekPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellGameweekPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, no attach.
    return ViewDataBinding.<CellGameweekPlayerProfileBinding>inflateInternal(inflater, R.layout.cell_gameweek_player_profile, null, false, component);
  }

  public static CellGameweekPlayerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGameweekPlayerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellGameweekPlayerProfileBinding)bind(component, view, R.layout.cell_gameweek_player_profile);
  }
}
