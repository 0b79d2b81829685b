/*
 * Concrete binding for the penalty-shootout cell. It finds the root and six child views in one
 * mapBindings pass and passes them to the base class. It binds nothing afterwards: setVariable
 * ignores its input and executeBindings writes no view. The dirty flag, set by invalidateAll in
 * the constructor, is the only state; the first executeBindings clears it, and hasPendingBindings
 * then returns false.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belneza.R;

public class CellTimelinePenaltiesShootoutBindingImpl extends CellTimelinePenaltiesShootoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the six child ids to slots 1 to 6: slots 1 to 3 hold the home container, icon and text,
     * and slots 4 to 6 hold the away ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_home_event, 1);
        sViewsWithIds.put(R.id.ivHomePenalty, 2);
        sViewsWithIds.put(R.id.tvHomePenalty, 3);
        sViewsWithIds.put(R.id.cl_away_event, 4);
        sViewsWithIds.put(R.id.ivAwayPenalty, 5);
        sViewsWithIds.put(R.id.tvAwayPenalty, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final ConstraintLayout mboundView0;

    public CellTimelinePenaltiesShootoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CellTimelinePenaltiesShootoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base parameter order: 4 and 1 for the containers, 5
        // and 2 for the icons, 6 and 3 for the texts, away first.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);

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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so no variable set from outside
        // affects this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; a rebind never touches the views here.
            mDirtyFlags = 0;
        }
    }
}
