/*
 * Concrete binding for the match row. It maps the root and the ten views with ids into slots and
 * passes them to the base in its parameter order. On each pass it copies the home and away team
 * names of the bound StageMatch into tvHomeTeam and tvAwayTeam. setStageMatch sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings swaps the flags out under the lock and acts if either is
 * set. Both names come from one read of mStageMatch, so they always belong to the same match.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

/**
 * Writes the home and away team names of the bound StageMatch; scores, colours and logos are set
 * by MatchStageAdapter.
 */
public class CellQualificationStageBindingImpl extends CellQualificationStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout, not the alphabetical order of the base constructor. Each
        // index here must match the cast below that reads it.
        sViewsWithIds.put(R.id.ivHomeTeam, 1);
        sViewsWithIds.put(R.id.tvHomeTeam, 2);
        sViewsWithIds.put(R.id.tvHomeTeamScoreWhenPenalty, 3);
        sViewsWithIds.put(R.id.tvHomeTeamScore, 4);
        sViewsWithIds.put(R.id.ivAwayTeam, 5);
        sViewsWithIds.put(R.id.tvAwayTeam, 6);
        sViewsWithIds.put(R.id.tvAwayTeamScoreWhenPenalty, 7);
        sViewsWithIds.put(R.id.tvAwayTeamScore, 8);
        sViewsWithIds.put(R.id.tvPkAway, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellQualificationStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellQualificationStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base's parameter order. For example, ivAwayTeam is slot 5 but
        // goes first, ivHomeTeam is slot 1 and goes second, and separator is slot 10 and goes
        // third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and the next line records this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass writes the names, which are null until a match is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit beside 0x1 for stageMatch. It covers the only two views
                // written, so it replaces the flags.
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
        // Any other id returns false. A value that is not a StageMatch fails the cast.
        if (BR.stageMatch == variableId) {
            setStageMatch((com.belneza.vo.StageMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageMatch(@Nullable com.belneza.vo.StageMatch stageMatch) {
        // Setting the same match again still marks it dirty and rewrites both names.
        this.mStageMatch = stageMatch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageMatch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside an already bound StageMatch does not reach the
        // views. Call setStageMatch again to refresh them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.StageMatch stageMatch = mStageMatch;
        java.lang.String stageMatchHomeName = null;
        java.lang.String stageMatchAwayName = null;

        // 0x3 means stageMatch or full refresh. For example, invalidateAll gives 0x2, and 0x2 &
        // 0x3 is 2, so the names are read and written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no match, both names stay null and the two views show no text.
                if (stageMatch != null) {
                    // read stageMatch.home.name
                    stageMatchHomeName = stageMatch.getHome().getName();
                    // read stageMatch.away.name
                    stageMatchAwayName = stageMatch.getAway().getName();
                }
        }
        // The two names are written together, so one view is never left showing a team from a
        // different match.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTeam, stageMatchHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayTeam, stageMatchAwayName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stageMatch
        flag 1 (0x2L): null
    flag mapping end*/
}
