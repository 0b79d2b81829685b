/*
 * Concrete binding for cell_favorite_team, built from the array mapBindings fills with the root at
 * slot 0 and five mapped children at slots 1 to 5. The root is reused as the container field, so
 * no extra root field is kept. The layout has no variables, so invalidation sets one dirty bit and
 * executeBindings only clears it.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellFavoriteTeamBindingImpl extends CellFavoriteTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_team_logo, 1);
        sViewsWithIds.put(R.id.iv_team_logo, 2);
        sViewsWithIds.put(R.id.v_selected_league, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        // Slots follow the put order, 1 to 5; slot 0 is the root, giving 6 slots in all.
        sViewsWithIds.put(R.id.tv_team_name, 5);
    }

    public CellFavoriteTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match the root plus the five mapped ids, or the constructor's casts
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellFavoriteTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are reordered to fit the base constructor: clTeamLogo 1, container 0, ivDelete
        // 4, ivTeamLogo 2, tvTeamName 5, vSelectedLeague 3; a mismatch throws ClassCastException
        // or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // container is the root at slot 0, so clearing its tag before setRootTag is the root-tag
        // setup other bindings do on a separate field.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use and replaces the all-ones initial value; any
                // nonzero value reads as pending.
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
            // Returns true for every id, since the layout declares no variables to store.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (local field count 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
