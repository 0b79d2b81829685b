/*
 * Binds a match details cell whose layout includes cell_round_matches_details as a nested binding.
 * This binding owns the child: invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to layoutMatch, and each executeBindings runs the child right after its own work.
 * setMatch sets bit 0x2 and requests a rebind, and the pass then hands the match to the card.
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
public class CellGameweekMatchDetailsBindingImpl extends CellGameweekMatchDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 3 to match the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layouts sit directly under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"cell_round_matches_details"},
            new int[] {1},
            new int[] {R.layout.cell_round_matches_details});
        sViewsWithIds = new SparseIntArray();
        // Slot 2; slot 1 is the included card and slot 0 the root.
        sViewsWithIds.put(R.id.rvPointsDetails, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1L layoutMatch, 0x2L match, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellGameweekMatchDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellGameweekMatchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 lets the binding track one field, the included card, numbered 0.
        super(bindingComponent, root, 1
            , (com.belneza.databinding.CellRoundMatchesDetailsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.layoutMatch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind redraws the card as well as this cell.
        layoutMatch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because only this binding runs it.
        if (layoutMatch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belneza.BR.match == variableId) {
            setMatch((com.belneza.vo.Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(@Nullable com.belneza.vo.Match match) {
        this.mMatch = match;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belneza.BR.match);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the card observes with the same owner.
        layoutMatch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change anywhere in an included layout marks its bit.
        if (fieldId == com.belneza.BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Field 0 gives 1L << 0 = 0x1, the layoutMatch bit.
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
            mDirtyFlags = 0;
        }
        com.belneza.vo.Match match = mMatch;
        // Mask 0x6 covers match (0x2) and full rebind (0x4), so a card-only change, bit 0x1, skips
        // this call.
        if ((dirtyFlags & 0x6L) != 0) {
            // The match card of the included layout shows it.
            this.layoutMatch.setFantasyMatch(match);
        }
        // This sits outside the mask test, so the card's own pending bindings execute on every
        // pass of this binding.
        executeBindingsOn(layoutMatch);
    }
}
