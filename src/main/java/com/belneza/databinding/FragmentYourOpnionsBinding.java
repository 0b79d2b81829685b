/*
 * Declares the data-binding side of fragment_your_opnions: five public view fields, filled by a
 * subclass constructor, and static inflate and bind entry points. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with the layout id, using DataBindingUtil's default
 * component when none is passed. bind goes through ViewDataBinding.bind with the same layout id.
 * No variables are declared, so the binding only gives typed access to the views.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binding for fragment_your_opnions: pick an event, write an opinion and submit it.
 */
public abstract class FragmentYourOpnionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShareOpinionEnded;

  @NonNull
  public final MaterialSpinner spnEvent;

  @NonNull
  public final EditText etYourOpinion;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   */
  protected FragmentYourOpnionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShareOpinionEnded,
      MaterialSpinner spnEvent,
      EditText etYourOpinion,
      TextView tvCounter,
      MaterialButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareOpinionEnded = tvShareOpinionEnded;
    this.spnEvent = spnEvent;
    this.etYourOpinion = etYourOpinion;
    this.tvCounter = tvCounter;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static FragmentYourOpnionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourOpnionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourOpnionsBinding>inflateInternal(inflater, R.layout.fragment_your_opnions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourOpnionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourOpnionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentYourOpnionsBinding>inflateInternal(inflater, R.layout.fragment_your_opnions, null, false, component);
  }

  public static FragmentYourOpnionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from fragment_your_opnions.
   */
  @Deprecated
  public static FragmentYourOpnionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYourOpnionsBinding)bind(component, view, R.layout.fragment_your_opnions);
  }
}
