/*
 * Implements the cell_event_your_opnion binding, keeping the separator's visibility tied to
 * lastItem. Setting lastItem marks bit 0x1, tells property observers and asks for a rebind. The
 * later executeBindings pass clears the flags under the lock and updates spEvent when bit 0x1 or
 * the full-rebind bit 0x2 is set. invalidateAll in the constructor ensures a first pass runs with
 * lastItem still null.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.BR;
import com.belneza.R;

/**
 * Views are found by id; the variables are applied in executeBindings.
 */
public class CellEventYourOpnionBindingImpl extends CellEventYourOpnionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 go to the views with ids; the root is always slot 0.
        sViewsWithIds.put(R.id.tvEvent, 1);
        sViewsWithIds.put(R.id.spEvent, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellEventYourOpnionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots, one each for the root, tvEvent and spEvent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellEventYourOpnionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can touch spEvent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 only, which the 0x3 test still accepts.
                mDirtyFlags = 0x2L;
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
        // Casting a non-Boolean throws; null reaches setLastItem and later reads as false.
        if (BR.lastItem == variableId) {
            setLastItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastItem(@Nullable java.lang.Boolean lastItem) {
        this.mLastItem = lastItem;
        synchronized(this) {
            // Bit 0x1 marks lastItem dirty; OR keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing together under the lock keeps bits set by a
            // concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy gives the pass one stable value.
        java.lang.Boolean lastItem = mLastItem;

        // Example: flags 0x1, 0x2 or 0x3 each pass the mask, and 0 skips the update. safeUnbox
        // maps null and false to VISIBLE and only true to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read lastItem ? View.GONE : View.VISIBLE
            this.spEvent.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(lastItem) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastItem
        flag 1 (0x2L): null
    flag mapping end*/
}
