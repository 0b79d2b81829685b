/*
 * Fills one standings row from a TeamStandings object and a Boolean. Each setter stores its
 * variable, sets its dirty bit under the lock and asks for a rebind. executeBindings then takes
 * and clears all bits at once and updates only the views whose inputs changed. Bit 0x1 is the
 * standing, which drives rank, team name, logo, matches, goal difference and points; bit 0x2 is
 * the Boolean, which drives the separator's visibility; bit 0x4 is set by invalidateAll and forces
 * both groups. setVariable routes variable ids 55 and 34 to the two setters.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.utils.ViewsExtensionsKt;

public class CellStandingsBindingImpl extends CellStandingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; each bound view carries a binding tag, and mapBindings uses
        // those tags to place the views into the 7 slots.
        sViewsWithIds = null;
    }
    // all flags set so that the first binding pass runs
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellStandingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's binding tag is cleared once the view has been mapped, which leaves the tags
        // free for other use.
        this.separator.setTag(null);
        this.tvGoalDifference.setTag(null);
        this.tvMatchPlayed.setTag(null);
        this.tvPoints.setTag(null);
        this.tvRank.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside the two variable bits but inside both masks, 0x5 and 0x6, so a
                // full invalidation refreshes the texts and the separator alike.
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
        // Any other id returns false, telling the caller that neither variable was set.
        if (55 == variableId) {
            setStanding((com.belneza.vo.TeamStandings) variable);
        }
        else if (34 == variableId) {
            setLastPosition((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStanding(@Nullable com.belneza.vo.TeamStandings Standing) {
        this.mStanding = Standing;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending 0x2 from setLastPosition is
            // kept and both groups run in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property change before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLastPosition(@Nullable java.lang.Boolean LastPosition) {
        this.mLastPosition = LastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Copying and clearing under one lock means a setter called during the pass sets a
            // fresh bit, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.TeamStandings standing = mStanding;
        java.lang.String standingTeamTeamName = null;
        java.lang.String standingsTotalMatches = null;
        java.lang.String standingsGoalDifference = null;
        java.lang.String standingsPoints = null;
        java.lang.Boolean lastPosition = mLastPosition;
        java.lang.String standingTeamTeamLogoUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastPosition = false;
        com.belneza.vo.Team standingTeam = null;
        int lastPositionViewGONEViewVISIBLE = 0;
        java.lang.String standingRankString = null;

        // Example: after setStanding alone, dirtyFlags is 0x1; 0x1 & 0x5 is non-zero so this block
        // runs, while 0x1 & 0x6 is zero so the separator is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null standing leaves every string null, so the views below are given null
                // text.
                if (standing != null) {
                    // read standing.standingsTotalMatches
                    standingsTotalMatches = standing.getStandingsTotalMatches();
                    // read standing.standingsGoalDifference
                    standingsGoalDifference = standing.getStandingsGoalDifference();
                    // read standing.standingsPoints
                    standingsPoints = standing.getStandingsPoints();
                    // read standing.rankString
                    standingRankString = standing.getRankString();
                    // read standing.team
                    standingTeam = standing.getTeam();
                }


                // The team is read only from a non-null standing; a standing with no team still
                // fills its own numbers but leaves the name and logo null.
                if (standingTeam != null) {
                    // read standing.team.logoUrl
                    standingTeamTeamLogoUrl = standingTeam.getLogoUrl();
                    // read standing.team.name
                    standingTeamTeamName = standingTeam.getName();
                }
        }
        // safeUnbox turns a null Boolean into false, so null and false both show the separator,
        // and only true hides it with GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(lastPosition)
                androidxDatabindingViewDataBindingSafeUnboxLastPosition = androidx.databinding.ViewDataBinding.safeUnbox(lastPosition);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLastPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
                lastPositionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLastPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.separator.setVisibility(lastPositionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalDifference, standingsGoalDifference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchPlayed, standingsTotalMatches);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, standingsPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, standingRankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, standingTeamTeamName);
            // Draws the logo on the team-name view, passing the dimen_20dp dimension in pixels and
            // DrawableGravity.START; the logo shares the standing's dirty bit with the texts.
            ViewsExtensionsKt.loadDrawable(this.tvTeamName, standingTeamTeamLogoUrl, this.tvTeamName.getResources().getDimension(R.dimen.dimen_20dp), com.belneza.utils.DrawableGravity.START);
        }
    }
    /* flag mapping
        flag 0 (0x1L): standing
        flag 1 (0x2L): lastPosition
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
