/*
 * Concrete binding for fragment_my_points: it maps three views into an array, wraps the included
 * players-points view in its own binding and queues one rebind. With no variables to bind,
 * executeBindings only clears the dirty bits, so a rebind just ends the pending state reported by
 * hasPendingBindings.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class FragmentMyPointsBindingImpl extends FragmentMyPointsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the included layout is mapped by id, to slot 2; slot 0 is the root refresh layout and
    // slot 1 the scroll view.
    sViewsWithIds.put(R.id.layoutPlayersPoints, 2);
  }
  @NonNull
  private final NestedScrollView pointsScrollView;

  public FragmentMyPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, indices 0 to 2, as read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMyPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (bindings[2] != null) ? LayoutPlayersPointsBinding.bind((View) bindings[2]) : null
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.pointsScrollView = (NestedScrollView) bindings[1];
    this.pointsScrollView.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit serves as the full-refresh marker, as there are no variable bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for every id while storing nothing, as this layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; after it hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
