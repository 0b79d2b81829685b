/*
 * Shows the name of a Team in the tab's text view. setTeam or setVariable(BR.team) stores the
 * team, sets dirty bit 0x1, notifies listeners and requests a rebind; invalidateAll sets 0x2
 * instead. executeBindings takes and clears the bits under the lock and, if either is set, reads
 * the name from the team (or uses null when there is none) and writes it with the library text
 * adapter. The constructor maps the root, logo and name views, then invalidates so the first pass
 * runs.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.BR;
import com.belneza.R;

/**
 * Views are found by id; the variables are applied in executeBindings.
 */
public class CustomRatePlayerTabBindingImpl extends CustomRatePlayerTabBinding  {

    /**
     * No included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The logo takes slot 1 and the name slot 2, and the private constructor reads them at
        // these indexes.
        sViewsWithIds.put(R.id.ivTeamLogo, 1);
        sViewsWithIds.put(R.id.tvTeamName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomRatePlayerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0 and the two views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomRatePlayerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending team bit is dropped; the full-rebind bit
                // still causes the name to be rewritten.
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
        // Only BR.team is accepted; any other id returns false.
        if (BR.team == variableId) {
            setTeam((com.belneza.vo.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable com.belneza.vo.Team team) {
        this.mTeam = team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.team are told that the value changed.
        notifyPropertyChanged(BR.team);
        // The rebind runs later, so several setTeam calls made before it produce one update using
        // the last team.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a Team object are not watched.
        // The name updates only after setTeam or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a setTeam during this pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.Team team = mTeam;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // name is written even when no team was set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String teamName = null;
            // A null team yields null text instead of a NullPointerException.
            if (team != null) {
                // read team.name
                teamName = team.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, teamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
