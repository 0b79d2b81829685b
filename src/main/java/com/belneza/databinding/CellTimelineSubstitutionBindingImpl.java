/*
 * Connects an inflated cell_timeline_substitution view tree to its binding. mapBindings fills an
 * eight-slot array, with slot 0 holding the root ConstraintLayout and slots 1 to 7 holding the
 * views listed in sViewsWithIds, and the private constructor hands those slots to the superclass.
 * The layout declares no variables, so the dirty-flag cycle holds a single bit: invalidateAll sets
 * it and executeBindings clears it without touching any view.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellTimelineSubstitutionBindingImpl extends CellTimelineSubstitutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, and the indices must match
        // the casts in the private constructor. For example, R.id.divider maps to 5 and is read
        // back as the MaterialDivider in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlayerIn, 1);
        sViewsWithIds.put(R.id.layoutPlayerOut, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMatchMinutes, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tvPlayerInLabel, 6);
        sViewsWithIds.put(R.id.tvPlayerOutLabel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellTimelineSubstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellTimelineSubstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included player sections arrive as plain views in slots 1 and 2 and are wrapped by
        // CellTimelinePlayerDetailsBinding.bind; an empty slot passes null instead of calling
        // bind.
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (bindings[1] != null) ? com.belneza.databinding.CellTimelinePlayerDetailsBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? com.belneza.databinding.CellTimelinePlayerDetailsBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared and setRootTag ties the binding to root before
        // invalidateAll schedules the first rebind through requestRebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it marks the views for one pass
                // of executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to evaluate, so a pass only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
