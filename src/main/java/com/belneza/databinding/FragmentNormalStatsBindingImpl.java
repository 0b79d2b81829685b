/*
 * Fills the standings binding from one pass over the inflated tree and keeps the included header
 * binding in step with it. The static tables tell mapBindings which slot each view lands in; the
 * constructor casts those slots into the superclass fields, links the header as a contained
 * binding and marks everything dirty. Dirty state lives in mDirtyFlags under the object's lock:
 * invalidateAll and onFieldChange set bits and executeBindings clears them, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also pass on to the header binding.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

/**
 * A team's league standings: the title, the standings header and list, or the not-available text.
 */
public class FragmentNormalStatsBindingImpl extends FragmentNormalStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included header, 2 to 4 the three views with ids.
        // setIncludes says the header sits directly under the root (index 0) and goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_standing"},
            new int[] {1},
            new int[] {R.layout.layout_header_standing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_standings, 2);
        sViewsWithIds.put(R.id.tv_not_available, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNormalStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object array indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNormalStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (LayoutHeaderStandingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so a rebind request from the header is routed
        // through this binding.
        setContainedBinding(this.layoutHeaderStanding);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the single local-field bit and stands for a full rebind.
                // The header is invalidated too, so both redraw on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutHeaderStanding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's own flags are clear.
        if (layoutHeaderStanding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderStanding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // Local field 0 is the only one; marking 0x1 makes hasPendingBindings
                        // report true until the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set during the pass survives for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(layoutHeaderStanding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
