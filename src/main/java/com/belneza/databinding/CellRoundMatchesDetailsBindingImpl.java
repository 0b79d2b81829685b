/*
 * Concrete binding for the round-match details row. It maps the root and fourteen views with ids
 * into slots, hands them to the base class, and on each pass copies the home and away team names
 * of the bound Match into tvHomeTeam and tvAwayTeam. setFantasyMatch stores the match in the base
 * field and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes both out under the
 * lock. The other views, including the flag images, player counts, date and time, are never
 * written here.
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
public class CellRoundMatchesDetailsBindingImpl extends CellRoundMatchesDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches the bindings index one cast reads below, and slot 0 is the
        // root. Adding a view means a new slot number and a larger count in mapBindings.
        sViewsWithIds.put(R.id.awayBarrier, 1);
        sViewsWithIds.put(R.id.clMatchDetails, 2);
        sViewsWithIds.put(R.id.clPlayersNumber, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.homeBarrier, 5);
        sViewsWithIds.put(R.id.ivAwayTeamFlag, 6);
        sViewsWithIds.put(R.id.ivHomeTeamFlag, 7);
        sViewsWithIds.put(R.id.tvAwayTeam, 8);
        sViewsWithIds.put(R.id.tvAwayTeamPlayersNumber, 9);
        sViewsWithIds.put(R.id.tvFullTime, 10);
        sViewsWithIds.put(R.id.tvHomeTeam, 11);
        sViewsWithIds.put(R.id.tvHomeTeamPlayersNumber, 12);
        sViewsWithIds.put(R.id.tvMatchDate, 13);
        sViewsWithIds.put(R.id.tv_match_time, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1L fantasyMatch, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellRoundMatchesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CellRoundMatchesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 14 go to the base constructor in order. Each cast must match the view's type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and the next line records this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass writes both names, which stay null, and so empty, until a match is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value that is not a Match fails the cast.
        if (com.belneza.BR.fantasyMatch == variableId) {
            setFantasyMatch((com.belneza.vo.Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFantasyMatch(@Nullable com.belneza.vo.Match fantasyMatch) {
        this.mFantasyMatch = fantasyMatch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new match at once; the text follows when the scheduled pass runs.
        notifyPropertyChanged(com.belneza.BR.fantasyMatch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside a bound Match reach the views only when
        // setFantasyMatch is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.Match fantasyMatch = mFantasyMatch;
        // 0x3 covers the match bit and the refresh bit. For example, setFantasyMatch leaves 0x1,
        // and 0x1 & 0x3 is 1, so both names are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            String homeName = null;
            String awayName = null;
            if (fantasyMatch != null) {
                homeName = fantasyMatch.getHome().getName();
                awayName = fantasyMatch.getAway().getName();
            }
            // The names go straight to the TextViews rather than through TextViewBindingAdapter,
            // so the text is set on every pass that reaches here. A null name shows no text.
            this.tvHomeTeam.setText(homeName);
            this.tvAwayTeam.setText(awayName);
        }
    }
}
