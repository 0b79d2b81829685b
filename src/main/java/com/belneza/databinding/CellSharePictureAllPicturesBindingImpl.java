/*
 * Binds one shared-picture cell. It maps six views plus the root ConstraintLayout, stores
 * isLastItem, and hides the separator spPicture when that flag is true. setIsLastItem raises dirty
 * bit 0x1 and invalidateAll raises 0x2. executeBindings takes and resets the flags under the lock,
 * then sets visibility if either bit was set. The text and image views are only mapped here, and
 * callers fill them.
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
public class CellSharePictureAllPicturesBindingImpl extends CellSharePictureAllPicturesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 6 in declaration order, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.tvEventName, 2);
        sViewsWithIds.put(R.id.tvCreatedAt, 3);
        sViewsWithIds.put(R.id.ivPicturePlaceholder, 4);
        sViewsWithIds.put(R.id.ivPicture, 5);
        sViewsWithIds.put(R.id.spPicture, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSharePictureAllPicturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSharePictureAllPicturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass shows the separator for a null flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so it replaces the initial all-ones value with the full-rebind
                // bit.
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
        // Only BR.isLastItem is accepted, and other ids return false. A non-Boolean value throws
        // ClassCastException at the cast.
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setter and invalidateAll schedule work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under one lock means a setter that runs during binding leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into false, so a cell with no flag set keeps its separator VISIBLE.
        java.lang.Boolean isLastItem = mIsLastItem;

        // For example, the flags are 0x1 after setIsLastItem(true) and 0x1 & 0x3 = 1, so spPicture
        // becomes GONE. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isLastItem ? View.GONE : View.VISIBLE
            this.spPicture.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): null
    flag mapping end*/
}
