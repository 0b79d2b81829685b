/*
 * Holds the two TextViews of the awarded-point row and a nullable lastPosition value that the
 * subclass sets. The inflate overloads all reach inflateInternal with the cell_awarded_point
 * layout and differ only in parent, attach flag and component. bind wraps a view already inflated
 * from that layout.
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

public abstract class CellAwardedPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPointDetails;

  @NonNull
  public final TextView tvPoints;

  @Bindable
  protected Boolean mLastPosition;

  /**
   * Both text views are fixed here and exposed as public final fields.
   */
  protected CellAwardedPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPointDetails, TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPointDetails = tvPointDetails;
    this.tvPoints = tvPoints;
  }

  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  /**
   * Returns null until setLastPosition stores a value.
   */
  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  @NonNull
  public static CellAwardedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAwardedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAwardedPointBinding>inflateInternal(inflater, R.layout.cell_awarded_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static CellAwardedPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAwardedPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAwardedPointBinding>inflateInternal(inflater, R.layout.cell_awarded_point, null, false, component);
  }

  /**
   * The view must be the root of a cell_awarded_point layout for the cast to hold.
   */
  public static CellAwardedPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAwardedPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellAwardedPointBinding)bind(component, view, R.layout.cell_awarded_point);
  }
}
