/*
 * Binds only the league's name into leagueName. The two plain views and the matches list are
 * located but never written. setLeague sets bit 0x1 and invalidateAll sets bit 0x2, both under the
 * object lock. executeBindings takes a snapshot of the bits, clears them, and writes the name when
 * either bit is set. The constructor's invalidateAll ensures that one write happens even with no
 * league set.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class ItemGroupedMatchesLayoutBindingImpl extends ItemGroupedMatchesLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold views found by id. Slot 1 holds the bound title, which is not listed
        // here.
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.v2, 3);
        sViewsWithIds.put(R.id.matchesRecycler, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupedMatchesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots because the highest used index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGroupedMatchesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so the recycler at slot 4 comes before v1
        // and v2 at slots 2 and 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Only the title and the root get their tags cleared, since they are the views that take
        // part in binding.
        this.leagueName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which also discards the all-ones start value.
            mDirtyFlags = 0x2L;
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
        // Other ids leave the binding unchanged and return false.
        if (35 == variableId) {
            setLeague((com.belneza.vo.League) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.belneza.vo.League League) {
        this.mLeague = League;
        synchronized (this) {
            // OR keeps any full-invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits inside the lock means updates that arrive during the pass set
            // fresh bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.League league = mLeague;
        java.lang.String leagueLeagueName = null;

        // The logo is not read here because this layout has no image view bound to it.
        if ((dirtyFlags & 0x3L) != 0) {


            if (league != null) {
                // read league.name
                leagueLeagueName = league.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null league, null is passed and the title's previous text is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, leagueLeagueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}
