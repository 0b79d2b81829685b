/*
 * Wires the nine views of the squad-points row, each located by id, into the base class and binds
 * no data. executeBindings only clears the dirty bits, so hasPendingBindings reports false after
 * the first pass.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class CellMySquadPointsBindingImpl extends CellMySquadPointsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child has an id and takes slots 1 to 9, while slot 0 is the root.
        sViewsWithIds.put(R.id.tvIndex, 1);
        sViewsWithIds.put(R.id.ivPlayer, 2);
        sViewsWithIds.put(R.id.tvPlayerName, 3);
        sViewsWithIds.put(R.id.tvTeamName, 4);
        sViewsWithIds.put(R.id.tvPlayerPosition, 5);
        sViewsWithIds.put(R.id.tvGWLabel, 6);
        sViewsWithIds.put(R.id.tvGW, 7);
        sViewsWithIds.put(R.id.tvTotalLabel, 8);
        sViewsWithIds.put(R.id.tvTotal, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellMySquadPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, the root plus nine children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellMySquadPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must equal the slot written for that view in sViewsWithIds, for example
        // ivPlayer in slot 2 and tvTotal in slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a tag to clear, because no child carries an expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks a pending pass that does nothing but clear
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist in this class, so every id returns true and nothing is stored
        // or rebound.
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
            // Clearing the bits is all a pass does, as there are no values to push to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
