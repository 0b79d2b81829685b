/*
 * Holds the three views of one user suggestion row and the bound Follows record, and gives the
 * ways to create a binding for cell_search_users. setUserData is abstract, so storing the record
 * and writing the name or picture is left to the concrete subclass; getUserData returns the stored
 * field. The overloads without a component use DataBindingUtil's default one, and all of them end
 * in a ViewDataBinding helper with this layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belneza.R;

/**
 * Binding for cell_search_users: one user suggested while typing a mention.
 */
public abstract class CellSearchUsersBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor and never replaced.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * The user suggested for a mention.
   */
  @Bindable
  protected com.belneza.vo.Follows mUserData;

  /**
   * The views are stored in parameter order as given. A subclass must pass them in the order
   * clMain, ivUser, tvUserName.
   */
  protected CellSearchUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain,
      ImageView ivUser,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivUser = ivUser;
    this.tvUserName = tvUserName;
  }

  /**
   * Only declared here; whether and when the views change after this call depends on the subclass.
   */
  public abstract void setUserData(@Nullable com.belneza.vo.Follows userData);

  @Nullable
  public com.belneza.vo.Follows getUserData() {
    return mUserData;
  }

  @NonNull
  public static CellSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchUsersBinding>inflateInternal(inflater, R.layout.cell_search_users, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params for the root are not built. Pass a parent with
    // attachToRoot false when the row goes into a container.
    return ViewDataBinding.<CellSearchUsersBinding>inflateInternal(inflater, R.layout.cell_search_users, null, false, component);
  }

  public static CellSearchUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view did not come from cell_search_users.
   */
  @Deprecated
  public static CellSearchUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSearchUsersBinding)bind(component, view, R.layout.cell_search_users);
  }
}
