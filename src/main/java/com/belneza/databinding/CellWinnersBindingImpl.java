/*
 * Concrete winners cell binding with no variables. mapBindings finds six views, and the
 * constructor passes them to the parent as the root container, the arrow and league images and
 * three text views, then requests one rebind. Because nothing is bound, executeBindings only
 * clears the dirty flag; the league name, rounds and images are left for other code to set.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellWinnersBindingImpl extends CellWinnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes decide which slot each view fills: 1 league image, 2 league name, 3
        // current round, 4 next round, 5 arrow; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_league, 1);
        sViewsWithIds.put(R.id.tv_league_name, 2);
        sViewsWithIds.put(R.id.tv_current_round, 3);
        sViewsWithIds.put(R.id.tv_next_round, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellWinnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellWinnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Only the root's tag is cleared; the other views are located by id.
        this.clMain.setTag(null);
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
        boolean variableSet = true;
        // Always reports success, since there is no variable to assign.
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
