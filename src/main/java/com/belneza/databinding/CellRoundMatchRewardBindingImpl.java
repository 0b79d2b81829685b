/*
 * Renders a round match history record into the reward cell. The constructor maps the view tree
 * into a nine-slot array, hands the views to the superclass, clears their tags and calls
 * invalidateAll. setRecord marks flag 0x1 and requests a rebind. executeBindings then snapshots
 * and clears the flags under a lock, walks from record to match to teams with a null check at each
 * level, and sets the two flag images, the two team names, the score line and the points text.
 * Flag 0x2 is the full-invalidate flag that invalidateAll sets.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.utils.ViewsExtensionsKt;

public class CellRoundMatchRewardBindingImpl extends CellRoundMatchRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the score container and the guideline are looked up by id, at slots 7 and 8. Slot 0
        // holds the root, and slots 1 to 6 hold the six bound views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.scoreLayout, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public CellRoundMatchRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellRoundMatchRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters: away flag 4, away name 5, guideline 8,
        // home flag 2, home name 1, points 6, score 3 and score layout 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // These views are found through their binding tags during mapping, so the tags are cleared
        // once the references are held.
        this.awayTeamFlag.setTag(null);
        this.awayTeamName.setTag(null);
        this.homeTeamFlag.setTag(null);
        this.homeTeamName.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.rewardPoints.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate flag 0x2, which executeBindings accepts through the
                // 0x3 mask.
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
        // Id 51 matches the id that setRecord reports; any other id returns false.
        if (51 == variableId) {
            setRecord((com.belneza.api.responses.RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.belneza.api.responses.RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory Record) {
        this.mRecord = Record;
        synchronized(this) {
            // The record flag is set before notifying and requesting a rebind, so the scheduled
            // pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the local field count is 0 and no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String awayName = null;
        com.belneza.vo.Match match = null;
        com.belneza.api.responses.RoundMatchesHistoryResponse.RoundMatchesResponse.RoundMatchHistory record = mRecord;
        int recordGetPoints = 0;
        java.lang.String scoreText = null;
        java.lang.String pointsText = null;
        com.belneza.vo.Team matchHome = null;
        com.belneza.vo.Team matchAway = null;
        java.lang.String homeLogoUrl = null;
        java.lang.String homeName = null;
        java.lang.String awayLogoUrl = null;
        int matchHomeScore = 0;
        int matchAwayScore = 0;

        // 0x3 covers the record flag 0x1 and the invalidate flag 0x2, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves match null and points at 0, which later gives the points
                // text "0".
                if (record != null) {
                    // read record.match
                    match = record.getMatch();
                    // read record.points
                    recordGetPoints = record.getPoints();
                }


                // A null match leaves both teams null and both scores at 0.
                if (match != null) {
                    // read match.home
                    matchHome = match.getHome();
                    // read match.awayScore
                    matchAwayScore = match.getAwayScore();
                    // read match.homeScore
                    matchHomeScore = match.getHomeScore();
                    // read match.away
                    matchAway = match.getAway();
                }


                // read "" + record.points
                pointsText = "" + recordGetPoints;
                // Each team is checked on its own, so if one side is null the other side still
                // fills its name and logo URL.
                if (matchHome != null) {
                    // read match.home.logoUrl
                    homeLogoUrl = matchHome.getLogoUrl();
                    // read match.home.name
                    homeName = matchHome.getName();
                }
                // After the away team is read, the score line is built from the two scores: home 2
                // and away 1 give "2 - 1", and a null match gives "0 - 0".
                if (matchAway != null) {
                    // read match.away.name
                    awayName = matchAway.getName();
                    // read match.away.logoUrl
                    awayLogoUrl = matchAway.getLogoUrl();
                }


                // read ((match.homeScore) + (" - ")) + (match.awayScore)
                scoreText = matchHomeScore + " - " + matchAwayScore;
        }
        // The same mask test gates the view updates, so views change only on passes that
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each flag image is loaded from its team's logo URL, which is null when the team or
            // match is missing, with the 20dp team flag placeholder resolved through
            // AppCompatResources from that image view's own context.
            ViewsExtensionsKt.loadImage(this.awayTeamFlag, awayLogoUrl, AppCompatResources.getDrawable(awayTeamFlag.getContext(), R.drawable.ic_team_flag_place_holder_20dp), false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, awayName);
            ViewsExtensionsKt.loadImage(this.homeTeamFlag, homeLogoUrl, AppCompatResources.getDrawable(homeTeamFlag.getContext(), R.drawable.ic_team_flag_place_holder_20dp), false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, homeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoints, pointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, scoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
