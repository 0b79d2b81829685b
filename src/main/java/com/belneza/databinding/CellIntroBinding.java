/*
 * Declares the typed holder for the cell_intro layout. It exposes an image view and two text
 * views, holds the bindable IntroScreen variable whose setter the subclass supplies, and offers
 * factories that inflate the layout or wrap an existing view. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.IntroScreen;

public abstract class CellIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies the title and description resource ids that the concrete binding writes into the text
   * views; getIntroScreen returns it as stored.
   */
  @Bindable
  protected IntroScreen mIntroScreen;

  /**
   * Takes the views already located by the subclass, along with the count of observed fields for
   * the base class.
   */
  protected CellIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setIntroScreen(@Nullable IntroScreen introScreen);

  @Nullable
  public IntroScreen getIntroScreen() {
    return mIntroScreen;
  }

  @NonNull
  public static CellIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_intro; with attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<CellIntroBinding>inflateInternal(inflater, R.layout.cell_intro, root, attachToRoot, component);
  }

  @NonNull
  public static CellIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the root without a parent's layout params.
    return ViewDataBinding.<CellIntroBinding>inflateInternal(inflater, R.layout.cell_intro, null, false, component);
  }

  public static CellIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cell_intro instead of inflating a new one.
    return (CellIntroBinding)bind(component, view, R.layout.cell_intro);
  }
}
