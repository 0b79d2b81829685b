/*
 * Concrete binding for the shootout container layout, whose only mapped view is its root
 * LinearLayout. It binds no data; the dirty flag set by invalidateAll in the constructor is
 * cleared by the first executeBindings.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CellTimelinePenaltiesShootoutContainerBindingImpl extends CellTimelinePenaltiesShootoutContainerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * null because the only view is the root, which needs no id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellTimelinePenaltiesShootoutContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size: the root alone, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellTimelinePenaltiesShootoutContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is both the container field and the root view, so clearing its tag here covers
        // both.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);

        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so setting a variable has no effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
