/*
 * Binding for the custom_match_tab layout: one title view plus a text variable. setText is left to
 * the concrete subclass, which stores the value and schedules the title update. getText returns
 * whatever was last stored, which is null before any set. The inflate and bind overloads all end
 * in inflateInternal or bind with R.layout.custom_match_tab.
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

import java.lang.String;

import com.belneza.R;

/**
 * The tab view of the team pages; its text variable goes to the title.
 */
public abstract class CustomMatchTabBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass supplies the title view it found in the layout.
   */
  protected CustomMatchTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mText and request a rebind. The title changes only on
   * the next bindings pass, not during this call.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CustomMatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMatchTabBinding>inflateInternal(inflater, R.layout.custom_match_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMatchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent.
    return ViewDataBinding.<CustomMatchTabBinding>inflateInternal(inflater, R.layout.custom_match_tab, null, false, component);
  }

  /**
   * The view passed in must be the root of custom_match_tab.
   */
  @NonNull
  public static CustomMatchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomMatchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind builds for custom_match_tab to this type.
    return (CustomMatchTabBinding)bind(component, view, R.layout.custom_match_tab);
  }
}
