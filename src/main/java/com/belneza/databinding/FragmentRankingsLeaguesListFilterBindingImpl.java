/*
 * Fills the filter screen's fields and keeps its three included filter-button bindings in step
 * with it. mapBindings places the root, the three includes and four views with ids into an 8-slot
 * array that the constructor casts by position into the superclass. Each include is a contained
 * binding with its own local-field bit, and mDirtyFlags, guarded by the object's lock, adds one
 * more bit for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings handle this binding first and then the includes in week, month, season order.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Holds view references only; with no variables, executeBindings has nothing to compute.
 */
public class FragmentRankingsLeaguesListFilterBindingImpl extends FragmentRankingsLeaguesListFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: 0 the root, 1 to 3 the three includes, 4 to 7 the spinners and buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included layouts sit directly under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_rankings_leagues_list_filter_buttons", "layout_rankings_leagues_list_filter_buttons", "layout_rankings_leagues_list_filter_buttons"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_rankings_leagues_list_filter_buttons, R.layout.layout_rankings_leagues_list_filter_buttons, R.layout.layout_rankings_leagues_list_filter_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spnSeason, 4);
        sViewsWithIds.put(R.id.spnMonthWeek, 5);
        sViewsWithIds.put(R.id.btnSearch, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1L layoutWeek, 0x2L layoutMonth, 0x4L layoutSeason, 0x8L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankingsLeaguesListFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array indexed by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRankingsLeaguesListFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include. By the superclass argument order, slot 1 becomes
        // layoutWeek, slot 2 layoutMonth and slot 3 layoutSeason.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.belneza.databinding.LayoutRankingsLeaguesListFilterButtonsBinding) bindings[2]
            , (com.belneza.databinding.LayoutRankingsLeaguesListFilterButtonsBinding) bindings[3]
            , (com.belneza.databinding.LayoutRankingsLeaguesListFilterButtonsBinding) bindings[1]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[5]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[4]
            );
        // Each include gets this binding as its container, so rebind requests from any of them are
        // routed through here.
        setContainedBinding(this.layoutWeek);
        setContainedBinding(this.layoutMonth);
        setContainedBinding(this.layoutSeason);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root by inflation, because setRootTag next stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit just above the three include bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8L;
        }
        layoutWeek.invalidateAll();
        layoutMonth.invalidateAll();
        layoutSeason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes the whole screen pending, even when this binding's
        // own flags are clear.
        if (layoutWeek.hasPendingBindings()) {
            return true;
        }
        if (layoutMonth.hasPendingBindings()) {
            return true;
        }
        if (layoutSeason.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same lifecycle owner as this binding.
        layoutWeek.setLifecycleOwner(lifecycleOwner);
        layoutMonth.setLifecycleOwner(lifecycleOwner);
        layoutSeason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change anywhere in an included layout marks its bit.
        if (fieldId == com.belneza.BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // Worked example: a change with localFieldId 2 sets 1L << 2 = 0x4, the
                // layoutSeason bit; ids 3 and above, or a field id other than _all, fail the check
                // and return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass, in the same order as the other
        // methods.
        executeBindingsOn(layoutWeek);
        executeBindingsOn(layoutMonth);
        executeBindingsOn(layoutSeason);
    }
}
