/*
 * Declares the data-binding base for the guest-user layout, exposing two TextViews and a
 * MaterialButton as final fields set by a subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout resource, and every bind overload ends in
 * ViewDataBinding.bind. In both cases the data binding library builds the concrete binding.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent.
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
import com.google.android.material.button.MaterialButton;

public abstract class LayoutGuestUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGuestUserSignIn;

  @NonNull
  public final TextView tvYouAreSignedAsGuestUser;

  @NonNull
  public final TextView tvYouAreSignedAsGuestUserDescription;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable fields the
   * subclass tracks.
   */
  protected LayoutGuestUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGuestUserSignIn, TextView tvYouAreSignedAsGuestUser,
      TextView tvYouAreSignedAsGuestUserDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuestUserSignIn = btnGuestUserSignIn;
    this.tvYouAreSignedAsGuestUser = tvYouAreSignedAsGuestUser;
    this.tvYouAreSignedAsGuestUserDescription = tvYouAreSignedAsGuestUserDescription;
  }

  @NonNull
  public static LayoutGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuestUserBinding>inflateInternal(inflater, R.layout.layout_guest_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuestUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuestUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and its root has no layout params from a
    // container.
    return ViewDataBinding.<LayoutGuestUserBinding>inflateInternal(inflater, R.layout.layout_guest_user, null, false, component);
  }

  public static LayoutGuestUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuestUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.layout_guest_user.
    return (LayoutGuestUserBinding)bind(component, view, R.layout.layout_guest_user);
  }
}
