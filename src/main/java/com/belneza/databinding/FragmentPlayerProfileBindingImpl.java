/*
 * Fills the player profile fields from one mapping pass over the inflated tree and tracks only
 * whether a rebind is pending. The static table gives each view with an id a slot; the constructor
 * casts those slots into the superclass fields, stores this binding on the root and marks it
 * dirty. With no variables or observed fields, the dirty bit is the only state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it.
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
public class FragmentPlayerProfileBindingImpl extends FragmentPlayerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 are the views with ids; slot 0 is the root, which is why mapBindings is
        // asked for 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.ivPlayer, 2);
        sViewsWithIds.put(R.id.tvPlayerName, 3);
        sViewsWithIds.put(R.id.tvTeamName, 4);
        sViewsWithIds.put(R.id.tvPlayerPosition, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvSelected, 7);
        sViewsWithIds.put(R.id.tvPoints, 8);
        sViewsWithIds.put(R.id.rvGameWeeks, 9);
        sViewsWithIds.put(R.id.tvGameWeekPointsTitle, 10);
        sViewsWithIds.put(R.id.tvGameWeekPoints, 11);
        sViewsWithIds.put(R.id.rvMatches, 12);
    }


    // Dirty bits: 0x1L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-entry array indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPlayerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The root in slot 0, a
        // SwipeRefreshLayout, becomes swipeRefresh.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the inflated layout left on the root, before setRootTag stores this
        // binding there so DataBindingUtil can find it from the view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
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
        // There are no local fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll during the pass sets the
            // bit again for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
