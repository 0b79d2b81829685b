/*
 * Exposes the four text views of the cell_opinion layout and the opinion variable shown in them,
 * together with the inflate and bind entry points. A subclass implements setOpinion to store the
 * value in mOpinion and schedule the rebind that copies its fields into the views. getOpinion
 * returns that stored value and is null until a value is set. All inflate overloads end in
 * inflateInternal with cell_opinion.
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

/**
 * Binding for cell_opinion: one shared opinion with its author, event and time.
 */
public abstract class CellOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvCreatedAt;

  /**
   * The opinion shown in the row.
   */
  @Bindable
  protected com.belneza.vo.Opinion mOpinion;

  /**
   * Views arrive in a fixed order: user name, event name, opinion text, creation time. The
   * subclass passes its slots 1 to 4 in exactly this order.
   */
  protected CellOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName,
      TextView tvEventName,
      TextView tvOpinion,
      TextView tvCreatedAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.tvEventName = tvEventName;
    this.tvOpinion = tvOpinion;
    this.tvCreatedAt = tvCreatedAt;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; only after that
   * pass do the views follow the new opinion.
   */
  public abstract void setOpinion(@Nullable com.belneza.vo.Opinion opinion);

  @Nullable
  public com.belneza.vo.Opinion getOpinion() {
    // Returns the stored reference as is, so it is null until setOpinion is called with a value.
    return mOpinion;
  }

  @NonNull
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<CellOpinionBinding>inflateInternal(inflater, R.layout.cell_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOpinionBinding>inflateInternal(inflater, R.layout.cell_opinion, null, false, component);
  }

  public static CellOpinionBinding bind(@NonNull View view) {
    // Relies on the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_opinion.
   */
  @Deprecated
  public static CellOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellOpinionBinding)bind(component, view, R.layout.cell_opinion);
  }
}
