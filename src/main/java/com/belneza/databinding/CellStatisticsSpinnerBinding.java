/*
 * Declares the view references and the nullable lastPosition variable for the
 * cell_statistics_spinner layout, and leaves setLastPosition to a subclass. Every static inflate
 * and bind method resolves to that one layout id. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass the component on to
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

public abstract class CellStatisticsSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final View spSubPlayer;

  @NonNull
  public final TextView tvName;

  /**
   * Written only through the subclass setter. getLastPosition returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mLastPosition;

  protected CellStatisticsSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spSubPlayer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spSubPlayer = spSubPlayer;
    this.tvName = tvName;
  }

  public abstract void setLastPosition(Boolean LastPosition);

  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellStatisticsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStatisticsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStatisticsSpinnerBinding>inflateInternal(inflater, R.layout.cell_statistics_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static CellStatisticsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStatisticsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<CellStatisticsSpinnerBinding>inflateInternal(inflater, R.layout.cell_statistics_spinner, null, false, component);
  }

  public static CellStatisticsSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStatisticsSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout id, so the binding it builds for view is expected to be of this
    // type for the cast to succeed.
    return (CellStatisticsSpinnerBinding)bind(component, view, R.layout.cell_statistics_spinner);
  }
}
