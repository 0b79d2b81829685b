/*
 * Declares the data-binding class for the fragment_language layout: three final view fields plus
 * one bindable variable, buttonEnabled. Concrete instances come from ViewDataBinding's
 * inflateInternal and bind helpers, keyed by R.layout.fragment_language. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * A boxed Boolean, so it can be null. getButtonEnabled returns it unchanged, while writes go
   * through the abstract setter.
   */
  @Bindable
  protected Boolean mButtonEnabled;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languagesList, LinearLayout progressBar, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languagesList = languagesList;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and pushed to the views.
   */
  public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);

  @Nullable
  public Boolean getButtonEnabled() {
    return mButtonEnabled;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, attaching to parent is handled inside inflateInternal, so no
    // addView call follows.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached, the same as the
    // parent-less overload of the view bindings.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build for the view. The cast
    // assumes the view was inflated from fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
