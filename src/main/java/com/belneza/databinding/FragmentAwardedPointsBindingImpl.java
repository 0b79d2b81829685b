/*
 * Implements the awarded-points binding with a mask of pending changes. Setting a Match, a full
 * invalidation, or a change reported by the included match-detail binding each sets a bit and
 * requests a rebind. executeBindings takes and clears the mask under a lock. It pushes the Match
 * into the included binding only when the match or invalidate bit is set, then runs the included
 * binding's pending work. Invalidation and the lifecycle owner are passed on to the included
 * binding.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

public class FragmentAwardedPointsBindingImpl extends FragmentAwardedPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: slot 0 is the root, slot 1 the included match_detail layout, and
        // slots 2 to 8 the views mapped below. The constructor reads each slot by these positions.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"match_detail"},
            new int[] {1},
            new int[] {R.layout.match_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.tv_game_week_title, 3);
        sViewsWithIds.put(R.id.rv_awarded_points, 4);
        sViewsWithIds.put(R.id.tv_no_points, 5);
        sViewsWithIds.put(R.id.tv_get_points_title, 6);
        sViewsWithIds.put(R.id.tv_get_points_example, 7);
        sViewsWithIds.put(R.id.gp_no_points, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAwardedPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array from the include and
        // id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAwardedPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.belneza.databinding.MatchDetailBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.incMatchDetail);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root so lookups
        // from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the invalidate bit. executeBindings
                // treats that bit like a new match.
                mDirtyFlags = 0x4L;
        }
        incMatchDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is zero.
        if (incMatchDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the binding id of the "match" variable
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incMatchDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMatchDetail((com.belneza.databinding.MatchDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMatchDetail(com.belneza.databinding.MatchDetailBinding IncMatchDetail, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id is reported as
        // unhandled.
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
        // The read and the reset happen under one lock, so a setMatch that arrives afterwards sets
        // a fresh bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.Match match = mMatch;
        // 0x6 combines the match bit (0x2) and the invalidate bit (0x4). After setMatch alone the
        // mask is 0x2, so the match is forwarded. If only the included binding changed, the mask
        // is 0x1 and the match is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.incMatchDetail.setMatch(match);
        }
        // Runs on every pass, whatever the flags are, so pending work inside the included layout
        // is flushed.
        executeBindingsOn(incMatchDetail);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMatchDetail
        flag 1 (0x2L): match
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
