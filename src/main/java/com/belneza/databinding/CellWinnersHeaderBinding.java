/*
 * Holds typed references to the views of the cell_winners_header layout and offers static ways to
 * create them: inflate the layout through ViewDataBinding.inflateInternal, or attach to a view
 * that already exists through bind. The short overloads pass DataBindingUtil's default component
 * to the deprecated overloads that take an explicit component, so every creation path ends at the
 * same layout resource. A concrete subclass resolves the views and hands them to the protected
 * constructor, which keeps them in the public final fields.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellWinnersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWinnerHeader;

  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Only forwards the binding component, root and local field count to ViewDataBinding and keeps
   * the six views, which the caller must pass already resolved and in this fixed order.
   */
  protected CellWinnersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWinnerHeader, ImageView ivHeaderLogo, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWinnerHeader = clWinnerHeader;
    this.ivHeaderLogo = ivHeaderLogo;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @NonNull
  public static CellWinnersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWinnersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot reach the inflater unchanged, so a null root with attachToRoot
    // false yields a detached tree.
    return ViewDataBinding.<CellWinnersHeaderBinding>inflateInternal(inflater, R.layout.cell_winners_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellWinnersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellWinnersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root is detached, and the caller has to add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<CellWinnersHeaderBinding>inflateInternal(inflater, R.layout.cell_winners_header, null, false, component);
  }

  public static CellWinnersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellWinnersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from cell_winners_header.
    return (CellWinnersHeaderBinding)bind(component, view, R.layout.cell_winners_header);
  }
}
