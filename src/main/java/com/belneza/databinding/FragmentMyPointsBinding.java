/*
 * Data-binding base for the fragment_my_points layout, with no bindable variables. It holds the
 * root SwipeRefreshLayout and a LayoutPlayersPointsBinding wrapping the included players-points
 * layout, both supplied by the concrete subclass. Each static factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin passes
 * R.layout.fragment_my_points to ViewDataBinding to inflate or bind.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;

public abstract class FragmentMyPointsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPlayersPointsBinding layoutPlayersPoints;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The nested binding is built by the subclass from the included view before this constructor is
   * called.
   */
  protected FragmentMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPlayersPointsBinding layoutPlayersPoints, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlayersPoints = layoutPlayersPoints;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; inflateInternal decides the attaching.
    return ViewDataBinding.<FragmentMyPointsBinding>inflateInternal(inflater, R.layout.fragment_my_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentMyPointsBinding>inflateInternal(inflater, R.layout.fragment_my_points, null, false, component);
  }

  public static FragmentMyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_points, since the layout id selects the
    // binding class.
    return (FragmentMyPointsBinding)bind(component, view, R.layout.fragment_my_points);
  }
}
