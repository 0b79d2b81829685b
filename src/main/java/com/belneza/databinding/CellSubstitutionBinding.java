/*
 * Holds references to the two text views of the cell_substitution layout and declares no bindable
 * variables. Every static inflate and bind method targets that layout id. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * it to ViewDataBinding.inflateInternal or to bind.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellSubstitutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayersNames;

  @NonNull
  public final TextView tvSubRatio;

  /**
   * The view references are stored as given and are final, so they remain fixed for the life of
   * the binding.
   */
  protected CellSubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlayersNames, TextView tvSubRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayersNames = tvPlayersNames;
    this.tvSubRatio = tvSubRatio;
  }

  @NonNull
  public static CellSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach inflateInternal unchanged through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSubstitutionBinding>inflateInternal(inflater, R.layout.cell_substitution, root, attachToRoot, component);
  }

  @NonNull
  public static CellSubstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSubstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<CellSubstitutionBinding>inflateInternal(inflater, R.layout.cell_substitution, null, false, component);
  }

  public static CellSubstitutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubstitutionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting relies on bind creating the binding registered for cell_substitution.
    return (CellSubstitutionBinding)bind(component, view, R.layout.cell_substitution);
  }
}
