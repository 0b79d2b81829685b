/*
 * Declares the typed view holder for the cell_share_picture_all_pictures layout. It exposes the
 * user name, event name and creation time texts, a placeholder and the picture image, and a
 * separator view, plus a bindable isLastItem flag. The inflate overloads without a component pass
 * DataBindingUtil's default component on to overloads that call inflateInternal with this layout
 * id. bind wraps a view that is already inflated. setIsLastItem is left to the subclass, which
 * turns the flag into the separator's visibility.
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

/**
 * Binding for cell_share_picture_all_pictures: one shared picture with its author, event and time.
 */
public abstract class CellSharePictureAllPicturesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final ImageView ivPicturePlaceholder;

  @NonNull
  public final ImageView ivPicture;

  /**
   * This is the separator whose visibility follows isLastItem in the subclass.
   */
  @NonNull
  public final View spPicture;

  /**
   * True hides the separator under the row.
   */
  @Bindable
  protected java.lang.Boolean mIsLastItem;

  /**
   * The subclass passes mapped views in exactly this parameter order, slots 1 to 6. Reordering
   * here requires the same change there.
   */
  protected CellSharePictureAllPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName,
      TextView tvEventName,
      TextView tvCreatedAt,
      ImageView ivPicturePlaceholder,
      ImageView ivPicture,
      View spPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.tvEventName = tvEventName;
    this.tvCreatedAt = tvCreatedAt;
    this.ivPicturePlaceholder = ivPicturePlaceholder;
    this.ivPicture = ivPicture;
    this.spPicture = spPicture;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setIsLastItem(@Nullable java.lang.Boolean isLastItem);

  @Nullable
  public java.lang.Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @NonNull
  public static CellSharePictureAllPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSharePictureAllPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<CellSharePictureAllPicturesBinding>inflateInternal(inflater, R.layout.cell_share_picture_all_pictures, root, attachToRoot, component);
  }

  @NonNull
  public static CellSharePictureAllPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSharePictureAllPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params are applied and the view comes back detached.
    return ViewDataBinding.<CellSharePictureAllPicturesBinding>inflateInternal(inflater, R.layout.cell_share_picture_all_pictures, null, false, component);
  }

  public static CellSharePictureAllPicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_share_picture_all_pictures.
   */
  @Deprecated
  public static CellSharePictureAllPicturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSharePictureAllPicturesBinding)bind(component, view, R.layout.cell_share_picture_all_pictures);
  }
}
