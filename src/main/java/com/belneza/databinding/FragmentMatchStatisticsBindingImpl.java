/*
 * Binds a match-statistics screen with two team names, nine statistic rows that all reuse one
 * included row layout, a content group and a not-available message. Six setters store the home and
 * away MatchStatistics, the home and away names, an availability flag and a match-started flag.
 * Each setter sets its own bit in a shared dirty mask and requests a rebind. executeBindings then
 * takes and clears that mask under the object lock, and the bits choose which texts, enable flags
 * and visibilities are recomputed and pushed to views and rows. Each row binding is flushed in the
 * same pass, and changes reported by a row mark this binding dirty too.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belneza.R;
import com.belneza.vo.MatchStatistics;

/**
 * Concrete binding for the statistics layout; the nine row fields, the three text views and the
 * six variable fields it fills and updates are declared in FragmentMatchStatisticsBinding.
 */
public class FragmentMatchStatisticsBindingImpl extends FragmentMatchStatisticsBinding {

    /**
     * Describes the nested layouts: nine cell_statistics rows placed under the view in binding
     * slot 1, filling slots 6 to 14 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, with 0 to 5 for views of this layout and 6 to 14 for the included rows;
        // the count must match the 15 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The first argument, 1, names the parent view, which is the ConstraintLayout later read
        // from bindings[1]. The three arrays are parallel: the k-th name, slot and layout resource
        // describe the same row, so they must stay the same length.
        sIncludes.setIncludes(1,
            new String[] {"cell_statistics", "cell_statistics", "cell_statistics", "cell_statistics", "cell_statistics", "cell_statistics", "cell_statistics", "cell_statistics", "cell_statistics"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics, R.layout.cell_statistics});
        // Null means no view is located by resource id alone; every bound view comes from the
        // tag-based mapping or the include slots.
        sViewsWithIds = null;
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * Parent of the nine included rows, per the include table above.
     */
    private final ConstraintLayout mboundView1;
    /**
     * Group whose visibility follows the availability flag, so the statistics content is shown or
     * hidden as one unit.
     */
    private final Group mboundView3;

    /**
     * mapBindings walks the inflated tree once and returns an array of 15 views and row bindings,
     * indexed by the slots described in sIncludes.
     */
    public FragmentMatchStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the nine row bindings (slots 6 to 14) and three TextViews (slots 5, 4 and 2) to the
     * superclass, which stores them in the fields used below; 9 is the number of local field ids,
     * matching cases 0 to 8 of onFieldChange.
     */
    private FragmentMatchStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (CellStatisticsBinding) bindings[6]
            , (CellStatisticsBinding) bindings[12]
            , (CellStatisticsBinding) bindings[10]
            , (CellStatisticsBinding) bindings[11]
            , (CellStatisticsBinding) bindings[9]
            , (CellStatisticsBinding) bindings[13]
            , (CellStatisticsBinding) bindings[8]
            , (CellStatisticsBinding) bindings[7]
            , (CellStatisticsBinding) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Registering each row as a contained binding lets a change reported by that row arrive in
        // onFieldChange here.
        setContainedBinding(this.incBallPossession);
        setContainedBinding(this.incCornerKicks);
        setContainedBinding(this.incFouls);
        setContainedBinding(this.incOffsides);
        setContainedBinding(this.incPasses);
        setContainedBinding(this.incRedCards);
        setContainedBinding(this.incShotsOnGoal);
        setContainedBinding(this.incTotalShots);
        setContainedBinding(this.incYellowCards);
        // Each view is cast from its fixed slot, so a slot table that no longer matches the layout
        // fails here with ClassCastException.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAwayTeamName.setTag(null);
        this.tvHomeTeamName.setTag(null);
        this.tvNotAvailable.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Forces a first full pass by setting the full-invalidate bit, so every block of
        // executeBindings runs once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned, not ORed. Every mask tested in executeBindings includes 0x8000, so
        // this one bit already makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Rows are invalidated one by one because their own dirty state is not held in this
        // binding's mask.
        incBallPossession.invalidateAll();
        incTotalShots.invalidateAll();
        incShotsOnGoal.invalidateAll();
        incPasses.invalidateAll();
        incFouls.invalidateAll();
        incOffsides.invalidateAll();
        incCornerKicks.invalidateAll();
        incRedCards.invalidateAll();
        incYellowCards.invalidateAll();
        // Schedules a pass instead of binding on the spot, so several changes made before it runs
        // are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with its own pending work also counts. Rows are checked in order and the first
        // true ends the method; with no bits here and no row pending, the result is false.
        if (incBallPossession.hasPendingBindings()) {
            return true;
        }
        if (incTotalShots.hasPendingBindings()) {
            return true;
        }
        if (incShotsOnGoal.hasPendingBindings()) {
            return true;
        }
        if (incPasses.hasPendingBindings()) {
            return true;
        }
        if (incFouls.hasPendingBindings()) {
            return true;
        }
        if (incOffsides.hasPendingBindings()) {
            return true;
        }
        if (incCornerKicks.hasPendingBindings()) {
            return true;
        }
        if (incRedCards.hasPendingBindings()) {
            return true;
        }
        if (incYellowCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its setter. The ids are the ones each setter passes to
     * notifyPropertyChanged: 10 away stats, 8 away name, 6 available, 24 home name, 38 match
     * started, 25 home stats. A value of the wrong type throws ClassCastException at the cast;
     * null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setAwayStats((MatchStatistics) variable);
            }
            else if (8 == variableId) {
                setAwayName((String) variable);
            }
            else if (6 == variableId) {
                setAvailable((Boolean) variable);
            }
            else if (24 == variableId) {
                setHomeName((String) variable);
            }
            else if (38 == variableId) {
                setMatchStarted((Boolean) variable);
            }
            else if (25 == variableId) {
                setHomeStats((MatchStatistics) variable);
            }
            else {
                // An unknown id returns false, telling the caller this layout has no such
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * All six setters take the same three steps. They store the field, OR in their own bit (0x200
     * away stats, 0x400 away name, 0x800 available, 0x1000 home name, 0x2000 match started, 0x4000
     * home stats), then notify observers with the variable's id and request a rebind.
     */
    @Override
    public void setAwayStats(MatchStatistics AwayStats) {
        // The field is written before the bit is set, so a pass that sees the bit also reads this
        // value. There is no equality check, so setting the same object again still marks it
        // dirty.
        this.mAwayStats = AwayStats;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        // Away stats alone (bit 0x200) recompute the enable flags for both sides and the away
        // texts, but leave the home texts unchanged.
        super.requestRebind();
    }
    @Override
    public void setAwayName(String AwayName) {
        this.mAwayName = AwayName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAvailable(Boolean Available) {
        this.mAvailable = Available;
        synchronized(this) {
            // A null Boolean is stored as is; executeBindings unboxes it to false, which shows the
            // not-available message.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHomeName(String HomeName) {
        this.mHomeName = HomeName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMatchStarted(Boolean MatchStarted) {
        this.mMatchStarted = MatchStarted;
        synchronized(this) {
            // A null value unboxes to false later and selects the match-not-started text.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHomeStats(MatchStatistics HomeStats) {
        this.mHomeStats = HomeStats;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every row, so the rows observe with the same lifecycle owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incBallPossession.setLifecycleOwner(lifecycleOwner);
        incTotalShots.setLifecycleOwner(lifecycleOwner);
        incShotsOnGoal.setLifecycleOwner(lifecycleOwner);
        incPasses.setLifecycleOwner(lifecycleOwner);
        incFouls.setLifecycleOwner(lifecycleOwner);
        incOffsides.setLifecycleOwner(lifecycleOwner);
        incCornerKicks.setLifecycleOwner(lifecycleOwner);
        incRedCards.setLifecycleOwner(lifecycleOwner);
        incYellowCards.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notices by local field id. Ids 0 to 8 are the nine rows, each with its own
     * bit from 0x1 to 0x100, and any other id returns false. The order follows the local ids, not
     * the layout: id 4, for example, is total shots with bit 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncShotsOnGoal((CellStatisticsBinding) object, fieldId);
            case 1 :
                return onChangeIncFouls((CellStatisticsBinding) object, fieldId);
            case 2 :
                return onChangeIncYellowCards((CellStatisticsBinding) object, fieldId);
            case 3 :
                return onChangeIncCornerKicks((CellStatisticsBinding) object, fieldId);
            case 4 :
                return onChangeIncTotalShots((CellStatisticsBinding) object, fieldId);
            case 5 :
                return onChangeIncPasses((CellStatisticsBinding) object, fieldId);
            case 6 :
                return onChangeIncRedCards((CellStatisticsBinding) object, fieldId);
            case 7 :
                return onChangeIncBallPossession((CellStatisticsBinding) object, fieldId);
            case 8 :
                return onChangeIncOffsides((CellStatisticsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All nine handlers follow one pattern. Only fieldId 0, the library's id for a change to the
     * whole object, marks the row's bit and returns true so a rebind follows. A change to a single
     * property returns false and leaves the mask alone.
     */
    private boolean onChangeIncShotsOnGoal(CellStatisticsBinding IncShotsOnGoal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                // No mask in executeBindings tests bit 0x1. Its effect is to make
                // hasPendingBindings true so that a pass runs and flushes the rows.
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeIncFouls(CellStatisticsBinding IncFouls, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    private boolean onChangeIncYellowCards(CellStatisticsBinding IncYellowCards, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    private boolean onChangeIncCornerKicks(CellStatisticsBinding IncCornerKicks, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
    }
    private boolean onChangeIncTotalShots(CellStatisticsBinding IncTotalShots, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    private boolean onChangeIncPasses(CellStatisticsBinding IncPasses, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
    }
    private boolean onChangeIncRedCards(CellStatisticsBinding IncRedCards, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
    }
    private boolean onChangeIncBallPossession(CellStatisticsBinding IncBallPossession, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
    }
    private boolean onChangeIncOffsides(CellStatisticsBinding IncOffsides, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
    }

    /**
     * Runs one binding pass. It takes the pending bits and derives texts and flags only for the
     * groups whose bits are set. It then writes them to rows and views, and finally flushes each
     * row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. A setter that runs during the pass
        // therefore sets a fresh bit and gets its own later pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, outside the lock; the pass uses the values
        // present when these lines run.
        MatchStatistics awayStats = mAwayStats;
        String awayName = mAwayName;
        Boolean available = mAvailable;
        String homeName = mHomeName;
        Boolean matchStarted = mMatchStarted;
        MatchStatistics homeStats = mHomeStats;

        // Integers start as null so that a missing stats object leaves every value null, and each
        // cell then falls back to the dash.
        Integer awayStatsOffside = null;
        Integer awayStatsShotOnGoal = null;
        Integer awayStatsPass = null;
        Integer awayStatsYellowCard = null;
        Integer awayStatsFoul = null;
        Integer awayStatsPossession = null;
        Integer awayStatsRedCard = null;
        Integer awayStatsShot = null;
        Integer awayStatsCorner = null;

        Integer homeStatsRedCard = null;
        Integer homeStatsFoul = null;
        Integer homeStatsPossession = null;
        Integer homeStatsShot = null;
        Integer homeStatsShotOnGoal = null;
        Integer homeStatsPass = null;
        Integer homeStatsOffside = null;
        Integer homeStatsYellowCard = null;
        Integer homeStatsCorner = null;

        // These flags stay false unless the stats block below runs. They are written to rows only
        // under that same mask, so the false defaults are never pushed.
        boolean enabledHomeStatsRedCardAwayStatsRedCard = false;
        boolean enabledAwayStatsRedCardHomeStatsRedCard = false;
        boolean enabledAwayStatsFoulHomeStatsFoul = false;
        boolean enabledHomeStatsFoulAwayStatsFoul = false;
        boolean enabledHomeStatsPossessionAwayStatsPossession = false;
        boolean enabledAwayStatsPossessionHomeStatsPossession = false;
        boolean enabledAwayStatsShotHomeStatsShot = false;
        boolean enabledHomeStatsShotAwayStatsShot = false;
        boolean enabledHomeStatsShotOnGoalAwayStatsShotOnGoal = false;
        boolean enabledAwayStatsShotOnGoalHomeStatsShotOnGoal = false;
        boolean enabledHomeStatsPassAwayStatsPass = false;
        boolean enabledAwayStatsPassHomeStatsPass = false;
        boolean enabledHomeStatsOffsideAwayStatsOffside = false;
        boolean enabledAwayStatsOffsideHomeStatsOffside = false;
        boolean enabledHomeStatsYellowCardAwayStatsYellowCard = false;
        boolean enabledAwayStatsYellowCardHomeStatsYellowCard = false;
        boolean enabledHomeStatsCornerAwayStatsCorner = false;
        boolean enabledAwayStatsCornerHomeStatsCorner = false;

        String awayPossessionText = null;
        String awayCornerText = null;
        String awayFoulText = null;
        String awayOffsideText = null;
        String awayPassText = null;
        String awayRedCardText = null;
        String awayShotOnGoalText = null;
        String awayShotText = null;
        String awayYellowCardText = null;

        String homePossessionText = null;
        String homeCornerText = null;
        String homeFoulText = null;
        String homeOffsideText = null;
        String homePassText = null;
        String homeRedCardText = null;
        String homeShotOnGoalText = null;
        String homeShotText = null;
        String homeYellowCardText = null;

        // Each of these defaults is written to a view only under the same mask that computes it,
        // so the defaults themselves never reach a view.
        int groupVisibility = 0;
        int notAvailableVisibility = 0;
        String notAvailableText = null;

        // Mask 0xc200 covers full invalidation, home stats and away stats. Both sides are read
        // because each enable flag compares the two. Every bit of the later masks 0x8200 and
        // 0xc000 is also in this mask, so the integers are filled before those blocks use them.
        if ((dirtyFlags & 0xc200L) != 0) {
            // A null stats object leaves all nine values for that side null.
            if (awayStats != null) {
                awayStatsOffside = awayStats.getOffside();
                awayStatsShotOnGoal = awayStats.getShotOnGoal();
                awayStatsPass = awayStats.getPass();
                awayStatsYellowCard = awayStats.getYellowCard();
                awayStatsFoul = awayStats.getFoul();
                awayStatsPossession = awayStats.getPossession();
                awayStatsRedCard = awayStats.getRedCard();
                awayStatsShot = awayStats.getShot();
                awayStatsCorner = awayStats.getCorner();
            }
            if (homeStats != null) {
                homeStatsRedCard = homeStats.getRedCard();
                homeStatsFoul = homeStats.getFoul();
                homeStatsPossession = homeStats.getPossession();
                homeStatsShot = homeStats.getShot();
                homeStatsShotOnGoal = homeStats.getShotOnGoal();
                homeStatsPass = homeStats.getPass();
                homeStatsOffside = homeStats.getOffside();
                homeStatsYellowCard = homeStats.getYellowCard();
                homeStatsCorner = homeStats.getCorner();
            }

            // isEnabled is called twice per statistic with the arguments swapped, giving one flag
            // for each side of the row. What makes a flag true is decided in MatchStatistics; null
            // values are passed through unchanged.
            enabledHomeStatsRedCardAwayStatsRedCard = MatchStatistics.isEnabled(homeStatsRedCard, awayStatsRedCard);
            enabledAwayStatsRedCardHomeStatsRedCard = MatchStatistics.isEnabled(awayStatsRedCard, homeStatsRedCard);
            enabledAwayStatsFoulHomeStatsFoul = MatchStatistics.isEnabled(awayStatsFoul, homeStatsFoul);
            enabledHomeStatsFoulAwayStatsFoul = MatchStatistics.isEnabled(homeStatsFoul, awayStatsFoul);
            enabledHomeStatsPossessionAwayStatsPossession = MatchStatistics.isEnabled(homeStatsPossession, awayStatsPossession);
            enabledAwayStatsPossessionHomeStatsPossession = MatchStatistics.isEnabled(awayStatsPossession, homeStatsPossession);
            enabledAwayStatsShotHomeStatsShot = MatchStatistics.isEnabled(awayStatsShot, homeStatsShot);
            enabledHomeStatsShotAwayStatsShot = MatchStatistics.isEnabled(homeStatsShot, awayStatsShot);
            enabledHomeStatsShotOnGoalAwayStatsShotOnGoal = MatchStatistics.isEnabled(homeStatsShotOnGoal, awayStatsShotOnGoal);
            enabledAwayStatsShotOnGoalHomeStatsShotOnGoal = MatchStatistics.isEnabled(awayStatsShotOnGoal, homeStatsShotOnGoal);
            enabledHomeStatsPassAwayStatsPass = MatchStatistics.isEnabled(homeStatsPass, awayStatsPass);
            enabledAwayStatsPassHomeStatsPass = MatchStatistics.isEnabled(awayStatsPass, homeStatsPass);
            enabledHomeStatsOffsideAwayStatsOffside = MatchStatistics.isEnabled(homeStatsOffside, awayStatsOffside);
            enabledAwayStatsOffsideHomeStatsOffside = MatchStatistics.isEnabled(awayStatsOffside, homeStatsOffside);
            enabledHomeStatsYellowCardAwayStatsYellowCard = MatchStatistics.isEnabled(homeStatsYellowCard, awayStatsYellowCard);
            enabledAwayStatsYellowCardHomeStatsYellowCard = MatchStatistics.isEnabled(awayStatsYellowCard, homeStatsYellowCard);
            enabledHomeStatsCornerAwayStatsCorner = MatchStatistics.isEnabled(homeStatsCorner, awayStatsCorner);
            enabledAwayStatsCornerHomeStatsCorner = MatchStatistics.isEnabled(awayStatsCorner, homeStatsCorner);
        }

        // missing values are shown as a dash
        if ((dirtyFlags & 0x8200L) != 0) {
            // Possession gets a percent sign, so 55 becomes "55%"; the other eight values use
            // string concatenation, so 3 becomes "3". A null value becomes the dash resource, and
            // when awayStats is null that applies to all nine.
            awayPossessionText = awayStatsPossession != null ? awayStatsPossession + "%" : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayCornerText = awayStatsCorner != null ? "" + awayStatsCorner : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayFoulText = awayStatsFoul != null ? "" + awayStatsFoul : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayOffsideText = awayStatsOffside != null ? "" + awayStatsOffside : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayPassText = awayStatsPass != null ? "" + awayStatsPass : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayRedCardText = awayStatsRedCard != null ? "" + awayStatsRedCard : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayShotOnGoalText = awayStatsShotOnGoal != null ? "" + awayStatsShotOnGoal : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayShotText = awayStatsShot != null ? "" + awayStatsShot : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            awayYellowCardText = awayStatsYellowCard != null ? "" + awayStatsYellowCard : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Home texts follow the same rules under mask 0xc000 (full invalidation or home
            // stats), so setting only the away stats leaves the home texts as they were.
            homePossessionText = homeStatsPossession != null ? homeStatsPossession + "%" : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeCornerText = homeStatsCorner != null ? "" + homeStatsCorner : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeFoulText = homeStatsFoul != null ? "" + homeStatsFoul : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeOffsideText = homeStatsOffside != null ? "" + homeStatsOffside : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homePassText = homeStatsPass != null ? "" + homeStatsPass : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeRedCardText = homeStatsRedCard != null ? "" + homeStatsRedCard : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeShotOnGoalText = homeStatsShotOnGoal != null ? "" + homeStatsShotOnGoal : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeShotText = homeStatsShot != null ? "" + homeStatsShot : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
            homeYellowCardText = homeStatsYellowCard != null ? "" + homeStatsYellowCard : getRoot().getResources().getString(R.string.fragment_match_statistics_dash);
        }

        if ((dirtyFlags & 0x8800L) != 0) {
            // safeUnbox turns null into false, so an unset flag shows the message and hides the
            // group. True shows the group and removes the message with GONE, which also frees its
            // space.
            boolean availableValue = ViewDataBinding.safeUnbox(available);
            notAvailableVisibility = availableValue ? View.GONE : View.VISIBLE;
            groupVisibility = availableValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Null unboxes to false and selects the not-started text; true selects the
            // not-available text. Whether the message is visible is decided separately by the
            // availability flag.
            boolean matchStartedValue = ViewDataBinding.safeUnbox(matchStarted);
            if (matchStartedValue) {
                notAvailableText = tvNotAvailable.getResources().getString(R.string.statistics_not_available);
            }
            else {
                notAvailableText = tvNotAvailable.getResources().getString(R.string.statistics_match_not_started);
            }
        }

        // Enable flags go to each row under the same mask that computed them, and each row applies
        // them when it is flushed at the end.
        if ((dirtyFlags & 0xc200L) != 0) {
            incBallPossession.setAwayEnabled(enabledAwayStatsPossessionHomeStatsPossession);
            incBallPossession.setHomeEnabled(enabledHomeStatsPossessionAwayStatsPossession);
            incCornerKicks.setAwayEnabled(enabledAwayStatsCornerHomeStatsCorner);
            incCornerKicks.setHomeEnabled(enabledHomeStatsCornerAwayStatsCorner);
            incFouls.setAwayEnabled(enabledAwayStatsFoulHomeStatsFoul);
            incFouls.setHomeEnabled(enabledHomeStatsFoulAwayStatsFoul);
            incOffsides.setAwayEnabled(enabledAwayStatsOffsideHomeStatsOffside);
            incOffsides.setHomeEnabled(enabledHomeStatsOffsideAwayStatsOffside);
            incPasses.setAwayEnabled(enabledAwayStatsPassHomeStatsPass);
            incPasses.setHomeEnabled(enabledHomeStatsPassAwayStatsPass);
            incRedCards.setAwayEnabled(enabledAwayStatsRedCardHomeStatsRedCard);
            incRedCards.setHomeEnabled(enabledHomeStatsRedCardAwayStatsRedCard);
            incShotsOnGoal.setAwayEnabled(enabledAwayStatsShotOnGoalHomeStatsShotOnGoal);
            incShotsOnGoal.setHomeEnabled(enabledHomeStatsShotOnGoalAwayStatsShotOnGoal);
            incTotalShots.setAwayEnabled(enabledAwayStatsShotHomeStatsShot);
            incTotalShots.setHomeEnabled(enabledHomeStatsShotAwayStatsShot);
            incYellowCards.setAwayEnabled(enabledAwayStatsYellowCardHomeStatsYellowCard);
            incYellowCards.setHomeEnabled(enabledHomeStatsYellowCardAwayStatsYellowCard);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            // Each row receives finished strings, dash fallback included, rather than raw numbers.
            incBallPossession.setAwayValue(awayPossessionText);
            incCornerKicks.setAwayValue(awayCornerText);
            incFouls.setAwayValue(awayFoulText);
            incOffsides.setAwayValue(awayOffsideText);
            incPasses.setAwayValue(awayPassText);
            incRedCards.setAwayValue(awayRedCardText);
            incShotsOnGoal.setAwayValue(awayShotOnGoalText);
            incTotalShots.setAwayValue(awayShotText);
            incYellowCards.setAwayValue(awayYellowCardText);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            incBallPossession.setHomeValue(homePossessionText);
            incCornerKicks.setHomeValue(homeCornerText);
            incFouls.setHomeValue(homeFoulText);
            incOffsides.setHomeValue(homeOffsideText);
            incPasses.setHomeValue(homePassText);
            incRedCards.setHomeValue(homeRedCardText);
            incShotsOnGoal.setHomeValue(homeShotOnGoalText);
            incTotalShots.setHomeValue(homeShotText);
            incYellowCards.setHomeValue(homeYellowCardText);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Row titles come from string resources and depend on no variable, so they are set
            // only on full invalidation, which includes the first pass started by the constructor.
            incBallPossession.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_ball_possession));
            incCornerKicks.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_corner_kicks));
            incFouls.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_fouls));
            incOffsides.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_Offsides));
            incPasses.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_passes));
            incRedCards.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_red_cards));
            incShotsOnGoal.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_shots_on_goal));
            incTotalShots.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_total_shots));
            incYellowCards.setStatisticValue(getRoot().getResources().getString(R.string.match_statistics_yellow_cards));
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // The group and the message always take opposite visibilities, so exactly one of them
            // is shown after this block runs.
            mboundView3.setVisibility(groupVisibility);
            tvNotAvailable.setVisibility(notAvailableVisibility);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null
            // name leaves the view empty.
            TextViewBindingAdapter.setText(tvAwayTeamName, awayName);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(tvHomeTeamName, homeName);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Only the message text is set here; whether it is visible was decided in the 0x8800
            // block above.
            TextViewBindingAdapter.setText(tvNotAvailable, notAvailableText);
        }
        // Rows are flushed last so that the values, flags and titles set above take effect in this
        // same pass instead of waiting for each row's own rebind.
        executeBindingsOn(incBallPossession);
        executeBindingsOn(incTotalShots);
        executeBindingsOn(incShotsOnGoal);
        executeBindingsOn(incPasses);
        executeBindingsOn(incFouls);
        executeBindingsOn(incOffsides);
        executeBindingsOn(incCornerKicks);
        executeBindingsOn(incRedCards);
        executeBindingsOn(incYellowCards);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
