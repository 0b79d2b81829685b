/*
 * Connects the group stage header cell to the binding of its included standing header. It owns no
 * variables. Its work is to forward invalidation, the lifecycle owner and pending-binding checks
 * to the nested binding, and to run that binding during its own executeBindings. A change reported
 * by the nested binding sets bit 0x1 of mDirtyFlags, which schedules a rebind of this cell and,
 * through it, of the include.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belneza.R;

public class CellGroupStageHeaderBindingImpl extends CellGroupStageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has three slots: the include declared under the root (index 0) takes
        // slot 1 and is built from layout_header_standing, and the title, found by id, takes slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_standing"},
            new int[] {1},
            new int[] {R.layout.layout_header_standing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellGroupStageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellGroupStageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the nested binding, observed so that its changes arrive at
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (LayoutHeaderStandingBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as contained in this binding, so it is bound together with this
        // one.
        setContainedBinding(this.layoutHeaderStanding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included header.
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
        // Reports pending work when the include has any, even if this binding's own mask is clear.
        if (layoutHeaderStanding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data with the same owner.
        layoutHeaderStanding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderStanding((LayoutHeaderStandingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderStanding(LayoutHeaderStandingBinding LayoutHeaderStanding, int fieldId) {
        // Only field id 0 of the nested binding, which data binding uses for a change to the whole
        // object, sets flag 0x1; returning true asks the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask without reading it; the only work in this pass is running the
            // include's pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderStanding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderStanding
        flag 1 (0x2L): null
    flag mapping end*/
}
