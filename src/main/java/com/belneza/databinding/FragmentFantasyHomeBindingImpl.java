/*
 * Binds the fantasy home screen. The SwipeRefreshLayout root in slot 0 and 29 child views found by
 * id are handed to the parent type's constructor. Two variables, a Squad and a Season, can be set.
 * Each setter stores its value, sets its own dirty bit, notifies listeners of that property and
 * requests a rebind. executeBindings takes and clears the bits under the lock and tests them
 * against masks that include the full-rebind bit, but it writes no views.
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
 * Sets the bound views from its variables.
 */
public class FragmentFantasyHomeBindingImpl extends FragmentFantasyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and these numbers must match the casts
        // in the private constructor. Adding a view means a new entry here, a new cast there and a
        // larger count passed to mapBindings.
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.btnCreateOrCompleteSquad, 2);
        sViewsWithIds.put(R.id.btnFormation, 3);
        sViewsWithIds.put(R.id.btnTransfers, 4);
        sViewsWithIds.put(R.id.clMatches, 5);
        sViewsWithIds.put(R.id.clPoints, 6);
        sViewsWithIds.put(R.id.clSquad, 7);
        sViewsWithIds.put(R.id.clTopPlayers, 8);
        sViewsWithIds.put(R.id.clTransferAndFormation, 9);
        sViewsWithIds.put(R.id.ivNoRoundMatches, 10);
        sViewsWithIds.put(R.id.ivNoTopPlayers, 11);
        sViewsWithIds.put(R.id.ivSquadStatus, 12);
        sViewsWithIds.put(R.id.rvMatches, 13);
        sViewsWithIds.put(R.id.rvPoints, 14);
        sViewsWithIds.put(R.id.rvTopPlayers, 15);
        sViewsWithIds.put(R.id.tvCurrentGameWeek, 16);
        sViewsWithIds.put(R.id.tvDeadline, 17);
        sViewsWithIds.put(R.id.tvMatchesTitle, 18);
        sViewsWithIds.put(R.id.tvMyPointsTitle, 19);
        sViewsWithIds.put(R.id.tvPoints, 20);
        sViewsWithIds.put(R.id.tvPointsViewAll, 21);
        sViewsWithIds.put(R.id.tvSquadSubtitle, 22);
        sViewsWithIds.put(R.id.tvSquadTitle, 23);
        sViewsWithIds.put(R.id.tvTopPlayers, 24);
        sViewsWithIds.put(R.id.tvTransfersTitle, 25);
        sViewsWithIds.put(R.id.tvViewAll, 26);
        sViewsWithIds.put(R.id.tvViewAllPlayers, 27);
        sViewsWithIds.put(R.id.viewPointsDivider, 28);
        sViewsWithIds.put(R.id.viewPointsDivider1, 29);
    }


    // Dirty bits: 0x1L squad, 0x2L season, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFantasyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: index 0 for the root and 1 to 29 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentFantasyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The root from
        // slot 0 comes after the three RecyclerViews from slots 13 to 15.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Only the root's tag is reset; the children are held through the parent's fields.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 replaces the all-ones start value, so hasPendingBindings
            // stays true until the first pass.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong class for squad or season throws
        // ClassCastException.
        if (com.belneza.BR.squad == variableId) {
            setSquad((com.belneza.vo.fantasy.Squad) variable);
        }
        else if (com.belneza.BR.season == variableId) {
            setSeason((com.belneza.vo.Season) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSquad(@Nullable com.belneza.vo.fantasy.Squad squad) {
        this.mSquad = squad;
        synchronized(this) {
            // Bit 0x1 stays set until executeBindings runs, so several calls before then merge
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the squad change before the rebind runs.
        notifyPropertyChanged(com.belneza.BR.squad);
        super.requestRebind();
    }

    @Override
    public void setSeason(@Nullable com.belneza.vo.Season season) {
        this.mSeason = season;
        synchronized(this) {
            // Bit 0x2 is kept apart from the squad bit so that each mask below can test its own
            // variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belneza.BR.season);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.belneza.vo.fantasy.Squad squad = mSquad;
        com.belneza.vo.Season season = mSeason;
        // 0x5 is squad (0x1) or full rebind (0x4). setSquad alone gives 0x1 & 0x5 = 1, and
        // invalidateAll gives 0x4 & 0x5 = 4; both enter this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // The fragment fills the squad card itself from its ui state.
        }
        // 0x6 is season (0x2) or full rebind (0x4). After setSeason alone, 0x2 & 0x6 = 2 and the
        // block is entered. After setSquad alone, 0x1 & 0x6 = 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The fragment fills the season texts itself from its ui state.
        }
    }
}
