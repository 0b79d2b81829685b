/*
 * Declares the view references for the cell_sub_player layout, a spacer view and the player name
 * and number texts, plus a nullable lastPosition variable whose setter a subclass supplies. Every
 * static inflate and bind method targets that layout id. The shorter overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand it to
 * ViewDataBinding.inflateInternal or to bind.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellSubPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View spSubPlayer;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerNumber;

  /**
   * Bindable state read by getLastPosition. It is only assigned through the subclass setter, and
   * null is a legal value.
   */
  @Bindable
  protected Boolean mLastPosition;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three view arguments are stored as
   * given and are expected to be non-null.
   */
  protected CellSubPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spSubPlayer, TextView tvPlayerName, TextView tvPlayerNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spSubPlayer = spSubPlayer;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNumber = tvPlayerNumber;
  }

  public abstract void setLastPosition(Boolean LastPosition);

  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellSubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot together with this layout id to inflateInternal.
    return ViewDataBinding.<CellSubPlayerBinding>inflateInternal(inflater, R.layout.cell_sub_player, root, attachToRoot, component);
  }

  @NonNull
  public static CellSubPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<CellSubPlayerBinding>inflateInternal(inflater, R.layout.cell_sub_player, null, false, component);
  }

  public static CellSubPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding registered for cell_sub_player.
    return (CellSubPlayerBinding)bind(component, view, R.layout.cell_sub_player);
  }
}
