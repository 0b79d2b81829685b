/*
 * Fills the rankings fields and keeps the included guest-user binding in step with this one.
 * mapBindings uses sIncludes and sViewsWithIds to place the root, the include and eleven views
 * with ids into a 13-slot array, which the constructor casts by position into the superclass.
 * Dirty state is kept in mDirtyFlags under the object's lock; invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on
 * layoutGuestUser.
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
public class FragmentRankingsBindingImpl extends FragmentRankingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: 0 the root, 1 the guest-user include, 2 to 12 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included layouts sit directly under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_guest_user"},
            new int[] {1},
            new int[] {R.layout.layout_guest_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFirst, 2);
        sViewsWithIds.put(R.id.ivSecond, 3);
        sViewsWithIds.put(R.id.ivThird, 4);
        sViewsWithIds.put(R.id.ivTopRankings3, 5);
        sViewsWithIds.put(R.id.pbLoading, 6);
        sViewsWithIds.put(R.id.rv_rankings, 7);
        sViewsWithIds.put(R.id.tvFirst, 8);
        sViewsWithIds.put(R.id.tvSecond, 9);
        sViewsWithIds.put(R.id.tvThird, 10);
        sViewsWithIds.put(R.id.tvWorldwideTop3Users, 11);
        sViewsWithIds.put(R.id.winnersLayout, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1L layoutGuestUser, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array indexed by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRankingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves bit 0x1 for layoutGuestUser. The casts follow the
        // superclass constructor's order; the runs of ImageViews and TextViews would compile even
        // if swapped.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.belneza.databinding.LayoutGuestUserBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Makes this binding the include's container, so a rebind request from the include is
        // routed through this binding.
        setContainedBinding(this.layoutGuestUser);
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
            // Sets only the full-rebind bit 0x2, the one above the local-field bit; the include is
            // invalidated on its own line.
            mDirtyFlags = 0x2L;
        }
        layoutGuestUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (layoutGuestUser.hasPendingBindings()) {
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
        // Forwarded so the include uses the same lifecycle owner as this binding.
        layoutGuestUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change anywhere in an included layout marks its bit.
        if (fieldId == com.belneza.BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Worked example: localFieldId 0 gives 1L << 0 = 0x1, the layoutGuestUser bit. Any
                // other local id, or a field id other than _all, returns false and leaves the
                // flags unchanged.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a change arriving mid-pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(layoutGuestUser);
    }
}
