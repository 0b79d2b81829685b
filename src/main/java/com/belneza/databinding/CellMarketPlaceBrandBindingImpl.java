/*
 * Implements the cell_market_place_brand binding. The constructor maps a five-slot array, with the
 * root at index 0 and the four ID-mapped views at 1 to 4, reorders the four to match the
 * superclass parameters and keeps the root privately. With no variables, setVariable changes
 * nothing and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellMarketPlaceBrandBindingImpl extends CellMarketPlaceBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the table, for example tvLogo goes to 1; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLogo, 1);
    sViewsWithIds.put(R.id.clName, 2);
    sViewsWithIds.put(R.id.tvBrandName, 3);
    sViewsWithIds.put(R.id.tvDiscount, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public CellMarketPlaceBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CellMarketPlaceBrandBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order differs from the slot numbers: bindings[2] (clName) comes first and bindings[1]
    // (tvLogo) last, matching the superclass parameter order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        );
    // The root is held here because the superclass takes only the four children; its tag is
    // cleared after mapping.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because no variables exist; hasPendingBindings stays true until
        // executeBindings clears it.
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
    // Returns true whatever the ID, without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
