/*
 * Binds one match object to a home-screen match card, filling in team names and logos, the score
 * line, the stadium, the referee and a status label for each match state. setMatch stores the
 * match, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead, so the
 * first pass after construction runs even when no match has been set. executeBindings then copies
 * and clears the bits under the lock, reads each needed value from the match and its two teams,
 * formats strings through the views' resources and pushes them to the views. mDirtyFlags is the
 * only state that the setter and the binding pass share.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

/**
 * Concrete binding for a layout with 17 tracked views, of which slots 0 to 10 receive values and
 * slots 11 to 16 are layout helpers handed to the base class only.
 */
public class CellMatchCardHomeBindingImpl extends CellMatchCardHomeBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for the containers, barriers and
        // guidelines, which carry no expressions; the views that do get values are located by
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMatchResult, 11);
        sViewsWithIds.put(R.id.guideLineResult, 12);
        sViewsWithIds.put(R.id.barrier1, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
        sViewsWithIds.put(R.id.clMatchData, 15);
        sViewsWithIds.put(R.id.guideLine, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 17 slots, which must be large enough for the
     * highest index used, 16.
     */
    public CellMatchCardHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellMatchCardHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is
        // also why onFieldChange returns false; each array index cast below must match the slot
        // the view was mapped to, or the cast fails or a view is wired to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The tag only served to locate the view during mapping, so it is cleared to leave the
        // view's tag free.
        this.ivAwayTeamLogo.setTag(null);
        this.ivHomeTeamLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAwayTeam.setTag(null);
        this.tvEndedStatus.setTag(null);
        this.tvHomeTeam.setTag(null);
        this.tvLiveStatus.setTag(null);
        this.tvMatchResult.setTag(null);
        this.tvRefereeName.setTag(null);
        this.tvStadiumName.setTag(null);
        this.tvUpcomingStatus.setTag(null);
        // Attaches this binding to root so the library can find it again from that view.
        setRootTag(root);
        // Invalidating last makes the first pass render the card even before setMatch is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 on its own passes the 0x3 test in
                // executeBindings and forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for unknown ids so callers can tell the variable is not part of this
        // layout; a value for id 37 that is not a Match fails the cast with ClassCastException.
        boolean variableSet = true;
        // 37: binding variable id of "match"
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
        // The field is written first; the dirty bit set under the lock is what makes the next pass
        // read the new value.
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding of the change to id 37, then schedules the
        // rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving while the pass runs sets
        // fresh bits and is bound on the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvRefereeNameAndroidStringCellHomeMatchCardRefereeNameRefereeName = null;
        int tvRefereeNameAndroidViewViewGONEAwayRefereeNameIsEmpty = 0;
        int matchFinishedTvEndedStatusAndroidViewViewVISIBLEViewGOVIEWGONE = 0;
        int matchLiveTvLiveStatusAndroidViewViewVISIBLEViewGONESt = 0;
        java.lang.String tvEndedStatusAndroidStringCellMatchCardEndedStatusMatchEndedTi = null;
        java.lang.String matchHomeName = null;
        java.lang.String tvMatchResultAndroidStringCellHomeMatchCardMatchResultHomeScor = null;
        java.lang.String tvLiveStatusAndroidStringCellMatchCardLiveStatusMatchPassedMin = null;
        java.lang.String matchHomeLogo = null;
        int matchLiveTvUpcomingStatusAndroidViewViewVISIBLEViewGONEVi = 0;
        int matchAwayScore = 0;
        int matchHomeScore = 0;
        com.belneza.vo.Team matchAway = null;
        java.lang.String matchEndedTime = null;
        boolean matchFinished = false;
        java.lang.String tvStadiumNameMatchStadiumName = null;
        // Reads the field once so the whole pass works from one match even if setMatch runs
        // meanwhile.
        com.belneza.vo.Match match = mMatch;
        java.lang.String matchRefereeName = null;
        boolean matchLive = false;
        com.belneza.vo.Team matchHome = null;
        boolean matchUpcoming = false;
        java.lang.String matchPassedMinutes = null;
        boolean matchRefereeIsEmpty = false;
        java.lang.String matchAwayLogo = null;
        java.lang.String matchUpcomingTime = null;
        java.lang.String matchAwayName = null;

        // Either bit 0x1 from setMatch or bit 0x2 from invalidateAll leads to the same full
        // recomputation, as there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null match every local keeps its default (strings null, scores 0, flags
                // false), so the referee line is VISIBLE, all three status labels are GONE and the
                // score is formatted from 0 and 0.
                if (match != null) {
                    // read match.isRefereeEmpty()
                    matchRefereeIsEmpty = match.isRefereeEmpty();
                    // read match.home
                    matchHome = match.getHome();
                    // read match.homeScore
                    matchHomeScore = match.getHomeScore();
                    // read match.finished
                    matchFinished = match.getFinished();
                    // read match.refereeName
                    matchRefereeName = match.getRefereeName();
                    // read match.away
                    matchAway = match.getAway();
                    // read match.endedTime
                    matchEndedTime = match.getEndedTime();
                    // read match.stadiumName
                    tvStadiumNameMatchStadiumName = match.getStadiumName();
                    // read match.live
                    matchLive = match.isLive();
                    // read match.awayScore
                    matchAwayScore = match.getAwayScore();
                    // read match.upcomingTime
                    matchUpcomingTime = match.getUpcomingTime();
                    // read match.passedMinutes
                    matchPassedMinutes = match.getPassedMinutes();
                    // read match.upcoming
                    matchUpcoming = match.isUpcoming();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchRefereeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchFinished) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchLive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchUpcoming) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read match.isRefereeEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
                tvRefereeNameAndroidViewViewGONEAwayRefereeNameIsEmpty = ((matchRefereeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read match.finished ? android.view.View.VISIBLE : android.view.View.GONE
                matchFinishedTvEndedStatusAndroidViewViewVISIBLEViewGOVIEWGONE = ((matchFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvRefereeName.getResources().getString(R.string.cell_home_match_card_referee_name, matchRefereeName)
                tvRefereeNameAndroidStringCellHomeMatchCardRefereeNameRefereeName = tvRefereeName.getResources().getString(R.string.cell_home_match_card_referee_name, matchRefereeName);
                // read match.live ? android.view.View.VISIBLE : android.view.View.GONE
                matchLiveTvLiveStatusAndroidViewViewVISIBLEViewGONESt = ((matchLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read match.upcoming ? android.view.View.VISIBLE : android.view.View.GONE
                matchLiveTvUpcomingStatusAndroidViewViewVISIBLEViewGONEVi = ((matchUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Team fields are read only for a non-null team, so a match without a home or away
            // team leaves that team's name and logo URL null.
            if ((dirtyFlags & 0x3L) != 0) {
                if(matchAway != null) {
                    // read match.away.name
                    matchAwayName = matchAway.getName();
                    // read match.away.logoUrl
                    matchAwayLogo = matchAway.getLogoUrl();
                }

                if(matchHome != null) {
                    // read match.home.name
                    matchHomeName = matchHome.getName();
                    // read match.home.logoUrl
                    matchHomeLogo = matchHome.getLogoUrl();
                }
            }
            // read tvEndedStatus.getResources().getString(R.string.cell_match_card_ended_status, matchEndedTime)
            tvEndedStatusAndroidStringCellMatchCardEndedStatusMatchEndedTi = tvEndedStatus.getResources().getString(R.string.cell_match_card_ended_status, matchEndedTime);
            // read tvMatchResult.getResources().getString(R.string.cell_home_match_card_match_result, matchHomeScore, matchAwayScore)
            tvMatchResultAndroidStringCellHomeMatchCardMatchResultHomeScor = tvMatchResult.getResources().getString(R.string.cell_home_match_card_match_result, matchHomeScore, matchAwayScore);
            // read tvLiveStatus.getResources().getString(R.string.cell_match_card_live_status, matchPassedMinutes)
            tvLiveStatusAndroidStringCellMatchCardLiveStatusMatchPassedMin = tvLiveStatus.getResources().getString(R.string.cell_match_card_live_status, matchPassedMinutes);
        }
        // Views are written only when a bit in 0x3 was set; a pass with no such bits leaves every
        // view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // Logo URLs go to the app's loadImage extension with fixed extra arguments; a null URL
            // from a null match or team is passed on as is.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivAwayTeamLogo, matchAwayLogo, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivHomeTeamLogo, matchHomeLogo, null, false, false, false, null);
            // TextViewBindingAdapter.setText compares with the current text and skips the update
            // when it is unchanged, so repeated binds of the same match cause no extra text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayTeam, matchAwayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndedStatus, tvEndedStatusAndroidStringCellMatchCardEndedStatusMatchEndedTi);
            // Each of the three status labels follows its own flag of the match (finished, live,
            // upcoming), set independently of the other two.
            this.tvEndedStatus.setVisibility(matchFinishedTvEndedStatusAndroidViewViewVISIBLEViewGOVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTeam, matchHomeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveStatus, tvLiveStatusAndroidStringCellMatchCardLiveStatusMatchPassedMin);
            this.tvLiveStatus.setVisibility(matchLiveTvLiveStatusAndroidViewViewVISIBLEViewGONESt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchResult, tvMatchResultAndroidStringCellHomeMatchCardMatchResultHomeScor);
            // A referee reported as empty hides the line, but its formatted text is still assigned
            // right after.
            this.tvRefereeName.setVisibility(tvRefereeNameAndroidViewViewGONEAwayRefereeNameIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefereeName, tvRefereeNameAndroidStringCellHomeMatchCardRefereeNameRefereeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStadiumName, tvStadiumNameMatchStadiumName);
            // The upcoming time is shown as the raw string from the match, without the format
            // resource used by the ended and live labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpcomingStatus, matchUpcomingTime);
            this.tvUpcomingStatus.setVisibility(matchLiveTvUpcomingStatusAndroidViewViewVISIBLEViewGONEVi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
        flag 2 (0x4L): match.upcoming ? View.VISIBLE : View.GONE
        flag 3 (0x8L): match.upcoming ? View.VISIBLE : View.GONE
        flag 4 (0x10L): match.isRefereeEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): match.isRefereeEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): match.finished ? View.VISIBLE : View.GONE
        flag 7 (0x80L): match.finished ? View.VISIBLE : View.GONE
        flag 8 (0x100L): match.live ? View.VISIBLE : View.GONE
        flag 9 (0x200L): match.live ? View.VISIBLE : View.GONE
    flag mapping end*/
}
