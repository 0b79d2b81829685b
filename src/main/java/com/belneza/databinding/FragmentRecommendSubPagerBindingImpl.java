/*
 * Binds the recommend sub-pager layout. The constructor maps the view tree into a five-slot array,
 * casts each slot to a view field of the base class, then marks the binding dirty and requests a
 * rebind. mDirtyFlags is the shared state and is guarded by synchronized(this): invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it without touching any view. The
 * match variable is stored through setMatch, but nothing here reads it.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.vo.Match;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class FragmentRecommendSubPagerBindingImpl extends FragmentRecommendSubPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // update flag
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Gives the slot index for each view found by id; slot 0 is kept for the root, which is
        // why mapBindings is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tab_layout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    public FragmentRecommendSubPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendSubPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Clears the root container's tag once mapping is done, then setRootTag links this binding
        // to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings stays true until executeBindings
                // clears the flags.
                mDirtyFlags = 0x2L;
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
        // 37 is the binding variable id of "match"
        if (37 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match Match) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so the views
        // are not updated by this call.
        this.mMatch = Match;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
