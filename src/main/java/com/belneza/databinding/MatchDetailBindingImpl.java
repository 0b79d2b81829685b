/*
 * Fills the match detail views from a Match: team names and logos, stadium, time, the penalty line
 * and the two score texts. setMatch or setVariable store the match and set a dirty bit, and
 * invalidateAll sets the refresh bit. executeBindings reads and clears those bits under the lock,
 * derives every display value from the match in one pass and writes them to the views. Bits above
 * 0x3 live only within a single executeBindings call and record which branch each derived value
 * took.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belneza.R;
import com.belneza.utils.DrawableGravity;
import com.belneza.utils.ViewsExtensionsKt;
import com.belneza.vo.Match;
import com.belneza.vo.Scores;
import com.belneza.vo.Team;
import com.belneza.vo.Timeline;

public class MatchDetailBindingImpl extends MatchDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The referee view is mapped by its id to slot 8 of the nine-slot bindings array. It is
        // passed to the superclass, but no value is ever written to it here. The other slots come
        // from the layout's binding tags, which is why only those views have their tags cleared
        // below.
        sViewsWithIds.put(R.id.tv_match_referee, 8);
    }

    private long mDirtyFlags = -1L;

    public MatchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MatchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to views as 1 home name, 2 home score, 3 stadium, 4 time, 5 penalties, 6
        // away score, 7 away name and 8 referee. The argument order therefore differs from the
        // slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.clMatchDetail.setTag(null);
        this.tvMatchPenalties.setTag(null);
        this.tvMatchStadium.setTag(null);
        this.tvMatchTime.setTag(null);
        this.tvTeamAway.setTag(null);
        this.tvTeamAwayScore.setTag(null);
        this.tvTeamHome.setTag(null);
        this.tvTeamHomeScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 37 is the id setMatch reports through notifyPropertyChanged. Every other id returns
        // false.
        if (37 == variableId) {
            setMatch((com.belneza.vo.Match) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(@Nullable com.belneza.vo.Match Match) {
        this.mMatch = Match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setMatch that arrives mid-pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match match = mMatch;
        boolean matchSchedule;
        String teamHomeName;
        String teamHomeLogoUrl;
        int penaltiesVisibility;
        String penaltiesText;
        String teamAwayLogoUrl;
        String matchTime;
        String matchLocation;
        String teamAwayName;

        if ((dirtyFlags & 0x3L) != 0) {
            Team team;
            Team team1;
            Timeline timeline;
            // A null match gives null names, time and location and hides the penalties line. Its
            // status then reads as 0, so both scores show "0".
            if (match != null) {
                // read match.home
                team = match.getHome();
                // read match.schedule
                matchSchedule = match.getSchedule();
                // read match.away
                team1 = match.getAway();
                // read match.time
                matchTime = match.getTime();
                // read match.timeline
                timeline = match.getTimeline();
                // read match.location
                matchLocation = match.getLocation();
            } else {
                team = null;
                matchSchedule = false;
                team1 = null;
                matchTime = null;
                timeline = null;
                matchLocation = null;
            }
            // Bit 0x20 marks a scheduled match and 0x10 an unscheduled one. Only 0x10 lets the
            // status test below run.
            if (matchSchedule) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            if (team != null) {
                // read match.home.name
                teamHomeName = team.getName();
                // read match.home.logoUrl
                teamHomeLogoUrl = team.getLogoUrl();
            } else {
                teamHomeLogoUrl = null;
                teamHomeName = null;
            }
            if (team1 != null) {
                // read match.away.name
                teamAwayName = team1.getName();
                // read match.away.logoUrl
                teamAwayLogoUrl = team1.getLogoUrl();
            } else {
                teamAwayLogoUrl = null;
                teamAwayName = null;
            }

            Scores scores;
            if (timeline != null) {
                // read match.timeline.scores
                scores = timeline.getScores();
            } else {
                scores = null;
            }
            Integer homePenalties;
            Integer awayPenalties;
            if (scores != null) {
                awayPenalties = scores.getAwayPenalties();
                homePenalties = scores.getHomePenalties();
            } else {
                homePenalties = null;
                awayPenalties = null;
            }
            // Only the home penalty count decides whether the line shows, and the away count is
            // appended as it is. For home 4 and away 3, the text is the penalties label, a space,
            // then "4-3".
            boolean hasPenalties = homePenalties != null;

            String penaltiesLabel = this.tvMatchPenalties.getResources()
                    .getString(R.string.match_fragment_layout_match_detail_tv_match_penalties) + " " + homePenalties;
            if (hasPenalties) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            penaltiesVisibility = hasPenalties ? View.VISIBLE : View.GONE;
            penaltiesText = penaltiesLabel + "-" + awayPenalties;
        } else {
            teamHomeLogoUrl = null;
            matchSchedule = false;
            penaltiesText = null;
            penaltiesVisibility = 0;
            teamAwayLogoUrl = null;
            matchTime = null;
            matchLocation = null;
            teamHomeName = null;
            teamAwayName = null;
        }

        // a scheduled match or status 3 shows the initial score instead of the real one
        boolean showInitialScore = (dirtyFlags & 0x10L) != 0
                && (match != null ? match.getStatus() : 0) == 3;
        // Without a pending bit the flag is forced to false, so the score texts below fall back to
        // null. The chosen branch is recorded as 0x8 and 0x80 for the initial-score string, or as
        // 0x4 and 0x40 for the numeric scores.
        if ((dirtyFlags & 0x3L) != 0) {
            if (matchSchedule) {
                showInitialScore = true;
            }
            if (showInitialScore) {
                dirtyFlags |= 0x8L | 0x80L;
            } else {
                dirtyFlags |= 0x4L | 0x40L;
            }
        } else {
            showInitialScore = false;
        }

        // The numeric texts are built only when 0x40 or 0x4 was set, that is, when the initial
        // score is not shown. A home score of 2 becomes "2" through string concatenation.
        String homeScoreText = (dirtyFlags & 0x40L) != 0
                ? "" + (match != null ? match.getHomeScore() : 0) : null;
        String awayScoreText = (dirtyFlags & 0x4L) != 0
                ? "" + (match != null ? match.getAwayScore() : 0) : null;
        String homeScoreValue;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the initial score is shown, both views get the same
            // R.string.match_initial_score text, which replaces the numeric values built above.
            if (showInitialScore) {
                awayScoreText = this.tvTeamAwayScore.getResources().getString(R.string.match_initial_score);
            }
            homeScoreValue = showInitialScore
                    ? this.tvTeamHomeScore.getResources().getString(R.string.match_initial_score)
                    : homeScoreText;
        } else {
            awayScoreText = null;
            homeScoreValue = null;
        }

        // All views are written together, and only when bit 0x1 or 0x2 was pending. A pass with
        // neither bit leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMatchPenalties, penaltiesText);
            this.tvMatchPenalties.setVisibility(penaltiesVisibility);
            TextViewBindingAdapter.setText(this.tvMatchStadium, matchLocation);
            TextViewBindingAdapter.setText(this.tvMatchTime, matchTime);
            TextViewBindingAdapter.setText(this.tvTeamAway, teamAwayName);
            // Each team logo URL goes to loadDrawable along with the 40dp dimension and
            // DrawableGravity.TOP for that team's name view. A null URL is passed on as it is.
            ViewsExtensionsKt.loadDrawable(this.tvTeamAway, teamAwayLogoUrl, this.tvTeamAway.getResources().getDimension(R.dimen.dimen_40dp), DrawableGravity.TOP);
            TextViewBindingAdapter.setText(this.tvTeamAwayScore, awayScoreText);
            TextViewBindingAdapter.setText(this.tvTeamHome, teamHomeName);
            ViewsExtensionsKt.loadDrawable(this.tvTeamHome, teamHomeLogoUrl, this.tvTeamHome.getResources().getDimension(R.dimen.dimen_40dp), DrawableGravity.TOP);
            TextViewBindingAdapter.setText(this.tvTeamHomeScore, homeScoreValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
    flag mapping end*/
}
