/*
 * Concrete binding for the missed-penalty cell. It locates its six views in one mapBindings pass
 * and hands them to the base class. It binds nothing else: setVariable stores nothing and
 * executeBindings writes no view. Its only state is the dirty flag, which invalidateAll sets in
 * the constructor and the first executeBindings clears; after that, hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belneza.R;

public class CellTimelineMissedPenaltyBindingImpl extends CellTimelineMissedPenaltyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; the root takes slot 0 without an
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutPlayer, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMatchMinutes, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final ConstraintLayout mboundView0;

    public CellTimelineMissedPenaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root in slot 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellTimelineMissedPenaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included player layout, wrapped by CellTimelinePlayerDetailsBinding.bind,
        // which throws if any of its four child views is missing; an empty slot gives a null
        // layoutPlayer.
        super(bindingComponent, root, 0, (com.google.android.material.divider.MaterialDivider) bindings[5], (android.widget.ImageView) bindings[2], bindings[1] != null ? com.belneza.databinding.CellTimelinePlayerDetailsBinding.bind((android.view.View) bindings[1]) : null, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so a caller setting a variable gets no
        // error and sees no change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with nothing bound, a rebind just ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
