/*
 * Base binding for the community transfer card. It exposes the card's image and text views as
 * fields, keeps the Transfer being shown, and provides inflate and bind factories. A concrete
 * subclass implements setTransfer and the pass that copies transfer data onto the views. Callers
 * create the binding and call setTransfer, and the library then refreshes the card.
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
import com.belneza.api.responses.community.Transfer;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommunityTransferCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView fromTeamImage;

  @NonNull
  public final ShapeableImageView ivOutIcon;

  @NonNull
  public final ShapeableImageView ivPlayer;

  @NonNull
  public final ShapeableImageView toTeamImage;

  @NonNull
  public final MaterialTextView tvPlayerName;

  @NonNull
  public final MaterialTextView tvTransferPrice;

  @NonNull
  public final MaterialTextView tvTransferStatus;

  /**
   * Transfer most recently passed to setTransfer, returned by getTransfer; null until one is set.
   */
  @Bindable
  protected Transfer mTransfer;

  /**
   * Stores views already located by the subclass; the parameter order must match the order in
   * which the subclass passes its array slots.
   */
  protected ItemCommunityTransferCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView fromTeamImage, ShapeableImageView ivOutIcon,
      ShapeableImageView ivPlayer, ShapeableImageView toTeamImage, MaterialTextView tvPlayerName,
      MaterialTextView tvTransferPrice, MaterialTextView tvTransferStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromTeamImage = fromTeamImage;
    this.ivOutIcon = ivOutIcon;
    this.ivPlayer = ivPlayer;
    this.toTeamImage = toTeamImage;
    this.tvPlayerName = tvPlayerName;
    this.tvTransferPrice = tvTransferPrice;
    this.tvTransferStatus = tvTransferStatus;
  }

  /**
   * Implementations keep the transfer and request a rebind; null empties the views that the
   * transfer fills.
   */
  public abstract void setTransfer(@Nullable Transfer transfer);

  @Nullable
  public Transfer getTransfer() {
    return mTransfer;
  }

  /**
   * Inflates the card layout under root with the default component; attachToRoot decides whether
   * root becomes the new view's parent.
   */
  @NonNull
  public static ItemCommunityTransferCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemCommunityTransferCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityTransferCardLayoutBinding>inflateInternal(inflater, R.layout.item_community_transfer_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the view itself.
   */
  @NonNull
  public static ItemCommunityTransferCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityTransferCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityTransferCardLayoutBinding>inflateInternal(inflater, R.layout.item_community_transfer_card_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from the transfer card layout, using the default component.
   */
  public static ItemCommunityTransferCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityTransferCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityTransferCardLayoutBinding)bind(component, view, R.layout.item_community_transfer_card_layout);
  }
}
