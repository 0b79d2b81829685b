/*
 * Implements the team-info binding. A static table tells mapBindings where each view lands in a
 * seven-slot array: slot 0 is the NestedScrollView root, 1 a ConstraintLayout holding the included
 * card at slot 2, and 3 to 6 the views found by ID. A long bit mask records what changed. setMatch
 * or invalidateAll sets bits and requests a rebind, and executeBindings clears the mask and
 * forwards the Match to the included card binding. The included binding is registered as the one
 * observed field, so its changes mark this binding dirty too.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;

public class FragmentTeamInfoBindingImpl extends FragmentTeamInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array, slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at slot 1 contains one include of cell_match_card_gradient, whose binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"cell_match_card_gradient"},
            new int[] {2},
            new int[] {com.belneza.R.layout.cell_match_card_gradient});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belneza.R.id.swipe_refresh, 3);
        sViewsWithIds.put(com.belneza.R.id.competitionLabel, 4);
        sViewsWithIds.put(com.belneza.R.id.competitionsList, 5);
        sViewsWithIds.put(com.belneza.R.id.seeAllStatBtn, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // Dirty bits: 0x1L layoutTeamMatch, 0x2L match, 0x4L full rebind
    private long mDirtyFlags = -1L;
    
    public FragmentTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only layoutTeamMatch is observed, as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.belneza.databinding.CellMatchCardGradientBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registers the included binding so that its invalidations arrive here through
        // onFieldChange.
        setContainedBinding(this.layoutTeamMatch);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views are filled before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x4 alone forces setMatch in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        layoutTeamMatch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's mask is non-zero or the included card still
            // has its own bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTeamMatch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the BR identifier this binding uses for match, the same value passed to
        // notifyPropertyChanged below. Any other ID returns false.
        if (37 == variableId) {
            setMatch((com.belneza.vo.Match) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable com.belneza.vo.Match Match) {
        this.mMatch = Match;
        synchronized(this) {
            // OR keeps any bits already pending, so a rebind requested earlier is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTeamMatch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTeamMatch((com.belneza.databinding.CellMatchCardGradientBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTeamMatch(com.belneza.databinding.CellMatchCardGradientBinding LayoutTeamMatch, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1. A change to a single field of the
        // card binding is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copies and clears the mask under the lock, so a setter that runs during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.Match match = mMatch;
        // 0x6 is 0x2 | 0x4. For example, after setMatch the mask is 0x2, 0x2 & 0x6 = 2, so the
        // card receives the new match. A mask of only 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTeamMatch.setMatch(match);
        }
        // Runs on every pass, including a pass where only the card itself was dirty, so its own
        // pending bindings run now.
        executeBindingsOn(layoutTeamMatch);
    }
}
