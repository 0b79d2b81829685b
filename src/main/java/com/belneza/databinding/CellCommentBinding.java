/*
 * Abstract data binding for a comment row, with its four TextViews and the comment variable. The
 * concrete class implements setComment, which stores into mComment, and getComment reads that
 * field back. The inflate and bind overloads without a component use DataBindingUtil's default
 * one. The overloads with a component give the cell_comment layout id to the runtime, which builds
 * the binding.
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
 * Binding for cell_comment: one comment of a post; the author name comes from the comment variable.
 */
public abstract class CellCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvShowMoreLess;

  @NonNull
  public final TextView tvCreatedAt;

  /**
   * The comment shown in the row.
   */
  @Bindable
  protected com.belneza.vo.Comment mComment;

  protected CellCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUserName,
      TextView tvUserComment,
      TextView tvShowMoreLess,
      TextView tvCreatedAt) {
    // _localFieldCount is the number of observed fields the subclass registers;
    // CellCommentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserName = tvUserName;
    this.tvUserComment = tvUserComment;
    this.tvShowMoreLess = tvShowMoreLess;
    this.tvCreatedAt = tvCreatedAt;
  }

  public abstract void setComment(@Nullable com.belneza.vo.Comment comment);

  @Nullable
  public com.belneza.vo.Comment getComment() {
    // Null until setComment runs, and also when setComment was given null.
    return mComment;
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCommentBinding>inflateInternal(inflater, R.layout.cell_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent and is not attached, so the layout params of the XML root are
    // dropped.
    return ViewDataBinding.<CellCommentBinding>inflateInternal(inflater, R.layout.cell_comment, null, false, component);
  }

  public static CellCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_comment.
   */
  @Deprecated
  public static CellCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the mapper by this layout id; the cast narrows its
    // result.
    return (CellCommentBinding)bind(component, view, R.layout.cell_comment);
  }
}
