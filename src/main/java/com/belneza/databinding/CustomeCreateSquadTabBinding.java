/*
 * Binding for custome_create_squad_tab, holding only a text variable and no public view fields.
 * The concrete subclass implements setText to store the value and update the layout's text view on
 * the next pass. getText returns the stored value, which is null before the first set. Each
 * inflate and bind overload passes R.layout.custome_create_squad_tab to the base inflateInternal
 * or bind, with the default component when none is given.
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

import com.belneza.R;

/**
 * Binding for custome_create_squad_tab.
 */
public abstract class CustomeCreateSquadTabBinding extends ViewDataBinding {
  /**
   * Observable under BR.text; it changes only through setText.
   */
  @Bindable
  protected String mText;

  /**
   * No view fields are passed in, so callers can reach the layout's views only through getRoot().
   */
  protected CustomeCreateSquadTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind, so the view shows the text only after
   * the next pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CustomeCreateSquadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeCreateSquadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise, root only supplies
    // layout params.
    return ViewDataBinding.<CustomeCreateSquadTabBinding>inflateInternal(inflater, R.layout.custome_create_squad_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeCreateSquadTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeCreateSquadTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent.
    return ViewDataBinding.<CustomeCreateSquadTabBinding>inflateInternal(inflater, R.layout.custome_create_squad_tab, null, false, component);
  }

  public static CustomeCreateSquadTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeCreateSquadTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind builds for custome_create_squad_tab to this type.
    return (CustomeCreateSquadTabBinding)bind(component, view, R.layout.custome_create_squad_tab);
  }
}
