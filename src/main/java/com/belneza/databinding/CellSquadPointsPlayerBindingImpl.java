/*
 * Finds the views of a squad-points player cell and passes them to CellSquadPointsPlayerBinding.
 * The binding pass is empty because the cell has no variables. mapBindings fills an 11-slot array
 * using the id table below, the private constructor casts each slot to its view type, and slot 0,
 * the ConstraintLayout root, is kept in its own field. The only state the class tracks is the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellSquadPointsPlayerBindingImpl extends CellSquadPointsPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow this table and slot 0 holds the root, which gives the array size of
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vOrder, 1);
        sViewsWithIds.put(R.id.tvOrder, 2);
        sViewsWithIds.put(R.id.ivPlayer, 3);
        sViewsWithIds.put(R.id.tvPlayerName, 4);
        sViewsWithIds.put(R.id.tvTeamName, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.tvSelected, 7);
        sViewsWithIds.put(R.id.tvGameWeekPoints, 8);
        sViewsWithIds.put(R.id.tvTotalPoints, 9);
        sViewsWithIds.put(R.id.vSeparatorBottom, 10);
    }
    // all flags set so that the first binding pass runs
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSquadPointsPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellSquadPointsPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, which sorts the view names
        // alphabetically: guideline is slot 6, ivPlayer slot 3, tvGameWeekPoints slot 8, and so
        // on.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no entry in the id table, so it is reached through mboundView0; its tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables nothing is pushed to the views, so clearing the flag under the lock is
        // all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
