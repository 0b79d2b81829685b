/*
 * Binds a match object to a gradient-styled match card: team names and logos, league name and
 * logo, score, status lines, stadium and referee. Changing the match or the click actions sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under the same lock and pushes values into the views. Taps on the two team logos go through
 * _internalCallbackOnClick, which reads the current match and actions at tap time and opens the
 * tapped team's screen.
 */
package com.belneza.databinding;

import android.view.View;

import com.belneza.R;

public class CellMatchCardGradientBindingImpl extends CellMatchCardGradientBinding implements com.belneza.generated.callback.OnClickListener.Listener {
    
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to slots 13 to 26 of the bindings array for views reached by id. Slots 0 to 12
     * hold the root and the views that take bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.clMatchResult, 13);
        sViewsWithIds.put(R.id.barrierStatesStart, 14);
        sViewsWithIds.put(R.id.barrierStatesEnd, 15);
        sViewsWithIds.put(R.id.barrierStatesBottom, 16);
        sViewsWithIds.put(R.id.guideLineResult, 17);
        sViewsWithIds.put(R.id.groupBeforeMatchResult, 18);
        sViewsWithIds.put(R.id.viewHomeEmptyResult, 19);
        sViewsWithIds.put(R.id.viewDash, 20);
        sViewsWithIds.put(R.id.viewAwayEmptyResult, 21);
        sViewsWithIds.put(R.id.ivLeagueLogoLayout, 22);
        sViewsWithIds.put(R.id.tv_home_team_scoring_players, 23);
        sViewsWithIds.put(R.id.tv_away_team_scoring_players, 24);
        sViewsWithIds.put(R.id.clMatchData, 25);
        sViewsWithIds.put(R.id.guideLine, 26);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the match changed, 0x2 means the actions changed, and 0x4 means a full rebind.
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public CellMatchCardGradientBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 27 slots, one for each index from 0 to 26 used by sViewsWithIds and
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CellMatchCardGradientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each bindings index must match the slot that
        // mapBindings filled for that view, or the casts fail or point at the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses.
        this.ivAwayTeamLogo.setTag(null);
        this.ivHomeTeamLogo.setTag(null);
        this.ivLeagueLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAwayTeam.setTag(null);
        this.tvEndedStatus.setTag(null);
        this.tvHomeTeam.setTag(null);
        this.tvLeagueName.setTag(null);
        this.tvLiveStatus.setTag(null);
        this.tvMatchResult.setTag(null);
        this.tvRefereeName.setTag(null);
        this.tvStadiumName.setTag(null);
        this.tvUpcomingStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belneza.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.belneza.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind. Flag 0x4 makes it both attach the click listeners and fill
        // every match-based view.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x4 satisfies both the listener check (0x4) and
                // the match check (0x5) in executeBindings, so any bits it overwrites would be
                // redone anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a set call or invalidateAll has happened since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37 and 2 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding has no such variable.
        if (37 == variableId) {
            setMatch((com.belneza.vo.Match) variable);
        }
        else if (2 == variableId) {
            setActions((com.belneza.ui.teams.utils.MatchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@androidx.annotation.Nullable com.belneza.vo.Match Match) {
        // The field is written before the flag is raised, so the bind pass that sees flag 0x1
        // reads the new match.
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setActions(@androidx.annotation.Nullable com.belneza.ui.teams.utils.MatchActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // Bit 0x2 does not overlap the 0x4 or 0x5 masks in executeBindings, so changing the
            // actions updates no views. The tap handler reads mActions on each click, so the new
            // value takes effect at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter that runs during this
        // pass raises a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean matchIsUpcoming = false;
        boolean matchIsLive = false;
        java.lang.String matchLeagueLogo = null;
        java.lang.String matchLeagueName = null;
        boolean matchIsStadiumEmpty = false;
        java.lang.String matchHomeTeamLogoUrl = null;
        java.lang.String androidXDatabindingRootViewGetResourcesGetStringRMatchCardLiveStatusMatchPassedMinutes = null;
        java.lang.String matchEndedTime = null;
        java.lang.String androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardMatchResultMatchHomeScoreMatchAwayScore = null;
        java.lang.String matchHomeTeamName = null;
        java.lang.String matchAwayTeamName = null;
        java.lang.String matchAwayTeamLogoUrl = null;
        // mMatch is read once into a local, so the whole pass uses the same match even if setMatch
        // runs meanwhile.
        com.belneza.vo.Match match = mMatch;
        int viewVISIBLEViewGONE = 0;
        boolean matchIsRefereeEmpty = false;
        java.lang.String matchStadiumName = null;
        com.belneza.vo.Team matchHome = null;
        com.belneza.vo.League matchLeagueLogoLeague = null;
        com.belneza.vo.Team matchAwayTeamNameIfAwayNullMatchAway = null;
        int viewVISIBLEViewGONE3 = 0;
        int viewGONEViewVISIBLE = 0;
        int viewGONE = 0;
        java.lang.String matchRefereeName = null;
        int viewVISIBLEViewGONE2 = 0;
        int viewVISIBLE = 0;
        int matchHomeScore = 0;
        java.lang.String androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardEndedStatusMatchEndedTime2 = null;
        java.lang.String matchUpcomingTime = null;
        java.lang.String androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardRefereeNameMatchRefereeName = null;
        int matchAwayScore = 0;
        boolean matchIsFinished = false;
        java.lang.String matchPassedMinutes = null;
        android.content.res.Resources androidXDatabindingRootViewGetResources2 = null;

        // Runs when the match changed (0x1) or on a full rebind (0x4). A change to the actions
        // alone skips all of this.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null match every local keeps its default: false flags, 0 scores and null
            // strings and teams. The views are still updated with those defaults.
            if (match != null) {
                // read match.isRefereeEmpty
                matchIsRefereeEmpty = match.isRefereeEmpty();
                // read match.home
                matchHome = match.getHome();
                // read match.homeScore
                matchHomeScore = match.getHomeScore();
                // read match.league
                matchLeagueLogoLeague = match.getLeague();
                // read match.finished
                matchIsFinished = match.getFinished();
                // read match.isStadiumEmpty
                matchIsStadiumEmpty = match.isStadiumEmpty();
                // read match.refereeName
                matchRefereeName = match.getRefereeName();
                // read match.away
                matchAwayTeamNameIfAwayNullMatchAway = match.getAway();
                // read match.endedTime
                matchEndedTime = match.getEndedTime();
                // read match.stadiumName
                matchStadiumName = match.getStadiumName();
                // read match.live
                matchIsLive = match.isLive();
                // read match.awayScore
                matchAwayScore = match.getAwayScore();
                // read match.upcomingTime
                matchUpcomingTime = match.getUpcomingTime();
                // read match.passedMinutes
                matchPassedMinutes = match.getPassedMinutes();
                // read match.upcoming
                matchIsUpcoming = match.isUpcoming();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(matchIsRefereeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(matchIsFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(matchIsStadiumEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(matchIsLive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(matchIsUpcoming) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // Each visibility follows one match flag. Referee and stadium are hidden when
                // empty, the ended line shows only when finished, and the live line only when
                // live. Upcoming shows the upcoming line and hides the result; otherwise the
                // result shows and the upcoming line hides.
                if(matchIsRefereeEmpty) {
                    viewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    viewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                if(matchIsFinished) {
                    viewVISIBLEViewGONE3 = android.view.View.VISIBLE;
                }
                else {
                    viewVISIBLEViewGONE3 = android.view.View.GONE;
                }
                if(matchIsStadiumEmpty) {
                    viewVISIBLE = android.view.View.GONE;
                }
                else {
                    viewVISIBLE = android.view.View.VISIBLE;
                }
            // The referee name is formatted into a string resource even when null or empty. In the
            // empty case the view is hidden, so the text is never seen.
            androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardRefereeNameMatchRefereeName = tvRefereeName.getResources().getString(R.string.cell_home_match_card_referee_name, matchRefereeName);
            androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardEndedStatusMatchEndedTime2 = tvEndedStatus.getResources().getString(R.string.cell_match_card_ended_status, matchEndedTime);
                if(matchIsLive) {
                    viewVISIBLEViewGONE2 = android.view.View.VISIBLE;
                }
                else {
                    viewVISIBLEViewGONE2 = android.view.View.GONE;
                }
                androidXDatabindingRootViewGetResources2 = tvMatchResult.getResources();
                // Both scores go in as ints. With a null match they are 0 and 0, so the result
                // text is built from two zeros.
                androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardMatchResultMatchHomeScoreMatchAwayScore = androidXDatabindingRootViewGetResources2.getString(R.string.cell_home_match_card_match_result, matchHomeScore, matchAwayScore);
            androidXDatabindingRootViewGetResourcesGetStringRMatchCardLiveStatusMatchPassedMinutes = tvLiveStatus.getResources().getString(R.string.cell_match_card_live_status, matchPassedMinutes);
                // Example: a live match that is not upcoming gives the upcoming line GONE and the
                // result VISIBLE. With live true the live line is VISIBLE, and with finished false
                // the ended line is GONE.
                if(matchIsUpcoming) {
                    viewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    viewGONEViewVISIBLE = android.view.View.GONE;
                }
                if(matchIsUpcoming) {
                    viewGONE = android.view.View.GONE;
                }
                else {
                    viewGONE = android.view.View.VISIBLE;
                }
            // Team and league fields are read only when those objects are non-null. Otherwise
            // names and logo URLs stay null and are passed on as null.
            if (matchHome != null) {
                // read match.home.name
                matchHomeTeamName = matchHome.getName();
                // read match.home.logoUrl
                matchHomeTeamLogoUrl = matchHome.getLogoUrl();
            }
            if (matchLeagueLogoLeague != null) {
                // read match.league.name
                matchLeagueName = matchLeagueLogoLeague.getName();
                // read match.league.logo
                matchLeagueLogo = matchLeagueLogoLeague.getLogo();
            }
            if (matchAwayTeamNameIfAwayNullMatchAway != null) {
                // read match.away.name
                matchAwayTeamName = matchAwayTeamNameIfAwayNullMatchAway.getName();
                // read match.away.logoUrl
                matchAwayTeamLogoUrl = matchAwayTeamNameIfAwayNullMatchAway.getLogoUrl();
            }
        }
        // Listeners are attached only on a full rebind. The same two callback objects serve any
        // match or actions, because they read the fields when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAwayTeamLogo.setOnClickListener(mCallback3);
            this.ivHomeTeamLogo.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every logo goes through the same loader, with its URL and fixed remaining arguments.
            // A null URL is passed straight through.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivAwayTeamLogo, matchAwayTeamLogoUrl, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivHomeTeamLogo, matchHomeTeamLogoUrl, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivLeagueLogo, matchLeagueLogo, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayTeam, matchAwayTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndedStatus, androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardEndedStatusMatchEndedTime2);
            this.tvEndedStatus.setVisibility(viewVISIBLEViewGONE3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTeam, matchHomeTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeagueName, matchLeagueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveStatus, androidXDatabindingRootViewGetResourcesGetStringRMatchCardLiveStatusMatchPassedMinutes);
            this.tvLiveStatus.setVisibility(viewVISIBLEViewGONE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchResult, androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardMatchResultMatchHomeScoreMatchAwayScore);
            this.tvMatchResult.setVisibility(viewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefereeName, androidXDatabindingRootViewGetResourcesGetStringRMatchCardMatchCardRefereeNameMatchRefereeName);
            this.tvRefereeName.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStadiumName, matchStadiumName);
            this.tvStadiumName.setVisibility(viewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpcomingStatus, matchUpcomingTime);
            this.tvUpcomingStatus.setVisibility(viewGONEViewVISIBLE);
        }
    }
    /**
     * Built once in the constructor and shared by every bind pass.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tapping the away logo (id 2) or the home logo (id 1) opens that team's screen. Nothing
        // happens if the actions, the match or that team is null at tap time.
        switch(sourceId) {
            case 2: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                com.belneza.ui.teams.utils.MatchActions actions = mActions;
                // match != null
                boolean matchJavaLangObjectNull = false;
                // match
                com.belneza.vo.Match match = mMatch;
                // match.away
                com.belneza.vo.Team matchAway = null;
                // match != null
                matchJavaLangObjectNull = (match) != (null);
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                // actions != null && match != null
                boolean matchJavaLangObjectNullActionsJavaLangObjectNull = (actionsJavaLangObjectNull) && (matchJavaLangObjectNull);
                // Both checks must pass before match.getAway() is called, so a null match never
                // reaches the getter.
                if (matchJavaLangObjectNullActionsJavaLangObjectNull) {
                    // match.away
                    matchAway = match.getAway();
                        // match.away != null
                        boolean matchAwayJavaLangObjectNull = (matchAway) != (null);
                    if (matchAwayJavaLangObjectNull) {
                        // actions.openTeamScreen(match.away.id)
                        actions.openTeamScreen(matchAway.getId());
                    }
                }
                break;
            }
            case 1: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                com.belneza.ui.teams.utils.MatchActions actions = mActions;
                // match != null
                boolean matchJavaLangObjectNull = false;
                // match
                com.belneza.vo.Match match = mMatch;
                // match.home != null
                boolean matchHomeJavaLangObjectNull = false;
                // match != null
                matchJavaLangObjectNull = (match) != (null);
                // match.home
                com.belneza.vo.Team matchHome = null;
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                // actions != null && match != null
                boolean matchJavaLangObjectNullActionsJavaLangObjectNull = (actionsJavaLangObjectNull) && (matchJavaLangObjectNull);
                // The home branch mirrors the away branch, with getHome() in place of getAway().
                if (matchJavaLangObjectNullActionsJavaLangObjectNull) {
                    // match.home
                    matchHome = match.getHome();
                        // match.home != null
                        matchHomeJavaLangObjectNull = (matchHome) != (null);
                    if (matchHomeJavaLangObjectNull) {
                        // actions.openTeamScreen(match.home.id)
                        actions.openTeamScreen(matchHome.getId());
                    }
                }
                break;
            }
        }
    }
}
