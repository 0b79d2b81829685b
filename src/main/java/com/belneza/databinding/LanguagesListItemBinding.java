/*
 * Declares the binding for one languages_list_item row: the language TextView plus an isSelected
 * variable held in mIsSelected. The subclass implements setIsSelected to store the value and
 * schedule a rebind that restyles the text, and getIsSelected returns the stored value. The
 * inflate and bind overloads all route through ViewDataBinding with the languages_list_item layout
 * id and, when none is given, the default component.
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

import java.lang.Boolean;

import com.belneza.R;

/**
 * One row of the language list; the selected row shows its name in the accent colour.
 */
public abstract class LanguagesListItemBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsSelected;

  @NonNull
  public final TextView language;

  protected LanguagesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView language) {
    super(_bindingComponent, _root, _localFieldCount);
    this.language = language;
  }

  /**
   * Implementations must store the value in mIsSelected, since getIsSelected reads it from there.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root is returned
    // unattached.
    return ViewDataBinding.<LanguagesListItemBinding>inflateInternal(inflater, R.layout.languages_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguagesListItemBinding>inflateInternal(inflater, R.layout.languages_list_item, null, false, component);
  }

  /**
   * The view passed in must be the root of languages_list_item.
   */
  @NonNull
  public static LanguagesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguagesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LanguagesListItemBinding)bind(component, view, R.layout.languages_list_item);
  }
}
