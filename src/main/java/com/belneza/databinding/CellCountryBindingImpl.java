/*
 * Implements the cell_country binding. The constructor maps the root and tv_country_name into a
 * two-slot array, hands slot 1 to the base class, then schedules a first pass with invalidateAll.
 * No view expression reads a variable, so executeBindings does nothing but clear the dirty flags.
 * setLastPosition stores its value and schedules nothing.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Concrete binding for cell_country; the row's text and flag are set by CountriesAdapter, so no
 * expression is bound here.
 */
public class CellCountryBindingImpl extends CellCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; tv_country_name is found by id into slot 1.
    sViewsWithIds = new SparseIntArray();
    // Only views with an id need an entry here; the root is always slot 0, so it needs none.
    sViewsWithIds.put(R.id.tv_country_name, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CellCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 2 covers slot 0 for the LinearLayout root and slot 1 for the text view;
    // mapBindings fills each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, which is how a later bind() on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the full-rebind bit 0x2 replaces the initial all-ones value
        // and any other pending bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value before the
        // constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an id this layout does not declare, such as the adapter's listener.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is not a Boolean fails the cast with ClassCastException; null is passed through
    // and stored.
    if (34 == variableId) {
      setLastPosition((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLastPosition(@Nullable Boolean LastPosition) {
    // Leaves mDirtyFlags and property observers untouched, so calling this never makes
    // hasPendingBindings return true.
    this.mLastPosition = LastPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings stays false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
