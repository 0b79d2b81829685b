/*
 * Declares the data-binding base for the cell_follow layout: a follow/unfollow button, the main
 * container, a user image and two text views, plus two bindable variables, a Follows item and a
 * nullable Boolean last-position flag. Callers inflate or bind through ViewDataBinding with this
 * layout id, then supply data through the abstract setters, which the concrete subclass
 * implements. The getters only read back the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.Follows;
import com.google.android.material.button.MaterialButton;

public abstract class CellFollowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYou;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code reading it through
   * getLastPosition must handle null before unboxing.
   */
  @Bindable
  protected Boolean mLastPosition;

  /**
   * Read back by getFollower; it holds whatever the subclass's setter stored, and null until then.
   */
  @Bindable
  protected Follows mFollower;

  /**
   * The subclass must pass the five views in exactly this parameter order.
   */
  protected CellFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton btnFollowUnFollow, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivUser, @NonNull TextView tvUserName, @NonNull TextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.clMain = clMain;
    this.ivUser = ivUser;
    this.tvUserName = tvUserName;
    this.tvYou = tvYou;
  }

  /**
   * Abstract so the concrete subclass decides how a new value is stored and reflected in the
   * views.
   */
  public abstract void setLastPosition(@Nullable Boolean lastPosition);

  @Nullable
  public Boolean getLastPosition() {
    return mLastPosition;
  }

  public abstract void setFollower(@Nullable Follows follower);

  @Nullable
  public Follows getFollower() {
    return mFollower;
  }

  @NonNull
  public static CellFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form does the work; the three-argument overload only adds the default
    // component.
    return ViewDataBinding.<CellFollowBinding>inflateInternal(inflater, R.layout.cell_follow, root, attachToRoot, component);
  }

  @NonNull
  public static CellFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is detached and unattached to
    // any list or container.
    return ViewDataBinding.<CellFollowBinding>inflateInternal(inflater, R.layout.cell_follow, null, false, component);
  }

  public static CellFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, whose first parameter is the component; the
    // cast fails for a view from another layout.
    return (CellFollowBinding)bind(component, view, R.layout.cell_follow);
  }
}
