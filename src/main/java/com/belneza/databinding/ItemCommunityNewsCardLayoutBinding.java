/*
 * Declares the two views of item_community_news_card_layout, an image and a description text, plus
 * a bindable NewsCardItem whose setter ItemCommunityNewsCardLayoutBindingImpl implements. Every
 * inflate and bind overload reaches ViewDataBinding with this layout's resource id, and the
 * shorter forms fill in DataBindingUtil's default component. After setNews, the next binding pass
 * shows the item's photo and title in these views.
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
import com.belneza.api.responses.community.NewsCardItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommunityNewsCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView newsImage;

  @NonNull
  public final MaterialTextView tvNewsDesc;

  /**
   * Set only through setNews and read back by getNews; it is null until the first setNews, and the
   * views are then bound from null values.
   */
  @Bindable
  protected NewsCardItem mNews;

  /**
   * _localFieldCount counts observable fields the subclass watches; the implementation passes 0,
   * so inner changes to a NewsCardItem are not observed.
   */
  protected ItemCommunityNewsCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView newsImage, MaterialTextView tvNewsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.tvNewsDesc = tvNewsDesc;
  }

  /**
   * The implementation marks the news item dirty and requests a rebind, so the image and text
   * change on the next binding pass, not during this call.
   */
  public abstract void setNews(@Nullable NewsCardItem news);

  @Nullable
  public NewsCardItem getNews() {
    return mNews;
  }

  @NonNull
  public static ItemCommunityNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root; list adapters usually pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id decides which binding ViewDataBinding
    // creates.
    return ViewDataBinding.<ItemCommunityNewsCardLayoutBinding>inflateInternal(inflater, R.layout.item_community_news_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card root gets no layout params from a container.
    return ViewDataBinding.<ItemCommunityNewsCardLayoutBinding>inflateInternal(inflater, R.layout.item_community_news_card_layout, null, false, component);
  }

  public static ItemCommunityNewsCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityNewsCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_community_news_card_layout for the cast to
    // this type to succeed.
    return (ItemCommunityNewsCardLayoutBinding)bind(component, view, R.layout.item_community_news_card_layout);
  }
}
