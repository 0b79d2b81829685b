/*
 * Binds a League to a competition row, sending its logo through loadImage into competitionLogo and
 * its name into competitionName. setLeague stores the league, sets bit 0x1 of mDirtyFlags and asks
 * for a rebind. invalidateAll sets bit 0x2 instead. executeBindings later reads and clears those
 * bits under the object lock and writes to the views when either bit is set. The constructor calls
 * invalidateAll so the first pass runs even if no league is ever set.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class ItemCompetitionLayoutBindingImpl extends ItemCompetitionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression go to fixed slots of the bindings array:
        // the logo layout to 3 and the follow button to 4. These slots must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLeagueLogoLayout, 3);
        sViewsWithIds.put(R.id.btnFollowUnFollow, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompetitionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from root. Slots 0 to 2 are the views not listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCompetitionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the tags on the bound views and the root once lookup is done, leaving them free
        // for other use.
        this.competitionLogo.setTag(null);
        this.competitionName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with only the full-invalidate bit, which the 0x3
            // mask in executeBindings still catches.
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
        // Only variable id 35 is accepted, the same id setLeague reports to listeners. Any other
        // id returns false so the caller knows nothing was applied. A value of another type makes
        // the cast throw ClassCastException.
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
            // The bit is ORed in rather than assigned, so a pending full invalidate (0x2)
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever triggers a rebind
        // here.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLeague that races with binding sets a
        // fresh bit and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueLeagueLogo = null;
        com.belneza.vo.League league = mLeague;
        java.lang.String leagueLeagueName = null;

        // Example: after only setLeague, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so name and logo
        // are read. With a null league both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (league != null) {
                // read league.name
                leagueLeagueName = league.getName();
                // read league.logo
                leagueLeagueLogo = league.getLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs whenever either bit is set, so a null league still reaches both views and
            // replaces any earlier logo and name.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.competitionLogo, leagueLeagueLogo, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, leagueLeagueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}
