/*
 * Binds a GoalStatistics object to the goal statistics cell. setGoalStatistics stores the value,
 * marks it dirty and requests a rebind. executeBindings later reads the scorer, the assist player,
 * the two team names and the formatted rate, and writes them into five text views. A long bit
 * mask, mDirtyFlags, guarded by the object's lock, records what changed between rebinds, and
 * invalidateAll sets the bit that forces a full refresh. Views are located once in the
 * constructor, and the bound views have their lookup tags cleared after mapping.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belneza.R;
import com.belneza.vo.GoalStatistics;
import com.belneza.vo.Match;
import com.belneza.vo.Player;
import com.belneza.vo.Team;

public class CellGoalStatisticsBindingImpl extends CellGoalStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id; each entry maps a view id to its slot in the
        // bindings array, after slots 0 to 5 used by the root and the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_1, 6);
        sViewsWithIds.put(R.id.gl_2, 7);
        sViewsWithIds.put(R.id.tv_rank, 8);
        sViewsWithIds.put(R.id.iv_player, 9);
        sViewsWithIds.put(R.id.tv_match_time, 10);
        sViewsWithIds.put(R.id.tv_score_home, 11);
        sViewsWithIds.put(R.id.tv_score_away, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellGoalStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root, five tagged text views and seven views
        // found by id fill slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellGoalStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; each slot must match sViewsWithIds or the layout's
        // tags, e.g. tvRank comes from slot 8 and tvPlayerName from slot 1.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssistBy.setTag(null);
        this.tvAverage.setTag(null);
        this.tvAwayTeam.setTag(null);
        this.tvHomeTeam.setTag(null);
        this.tvPlayerName.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; 0x4 & 0x6 = 0x4 is nonzero, so the next
                // executeBindings rewrites every bound text view.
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
        // Id 34 routes to setLastPosition and id 20 to setGoalStatistics; any other id returns
        // false to report that this layout has no such variable.
        if (34 == variableId) {
            setLastPosition((Boolean) variable);
        }
        else if (20 == variableId) {
            setGoalStatistics((GoalStatistics) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLastPosition(@Nullable Boolean LastPosition) {
        // Only stores the value: unlike setGoalStatistics, it sets no dirty bit, sends no change
        // notification and requests no rebind.
        this.mLastPosition = LastPosition;
    }

    @Override
    public void setGoalStatistics(@Nullable GoalStatistics GoalStatistics) {
        this.mGoalStatistics = GoalStatistics;
        synchronized(this) {
            // Bit 0x2 marks goalStatistics as changed; the write is locked because executeBindings
            // reads and clears the same mask under the lock.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 20; requestRebind schedules executeBindings for later
        // rather than updating the views here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a GoalStatistics object reach the views
        // only when setGoalStatistics is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change made during this pass sets a
        // fresh bit and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one value even if setGoalStatistics
        // runs meanwhile.
        GoalStatistics goalStatistic = mGoalStatistics;
        String assistPlayerName = null;
        String assistedByText = null;
        Team pMatchAway = null;
        String pMatchHomeName = null;
        String pMatchAwayName = null;
        String goalPlayer = null;
        Match pGoalStatisticMatch = null;
        String goalAverage = null;
        Team pMatchHome = null;
        Player pGoalStatisticPlayer = null;
        Player pGoalStatisticAssist = null;

        // 0x6 covers the goalStatistics bit 0x2 and the invalidate-all bit 0x4; e.g. after only
        // setGoalStatistics the mask is 0x2, and 0x2 & 0x6 = 0x2, so the texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each nested read is guarded, so a null at any level leaves the dependent strings
                // null instead of throwing; e.g. a goal with no assist player keeps assistedByText
                // null.
                if (goalStatistic != null) {
                    // read goalStatistics.rateFormatted
                    goalAverage = goalStatistic.getRateFormatted();
                    // read goalStatistics.player
                    pGoalStatisticPlayer = goalStatistic.getPlayer();
                    // read goalStatistics.match
                    pGoalStatisticMatch = goalStatistic.getMatch();
                    // read goalStatistics.assistPlayer
                    pGoalStatisticAssist = goalStatistic.getAssistPlayer();
                }


                if (pGoalStatisticPlayer != null) {
                    // read goalStatistics.player.name
                    goalPlayer = pGoalStatisticPlayer.getName();
                }
                if (pGoalStatisticMatch != null) {
                    // read goalStatistic.match.away
                    pMatchAway = pGoalStatisticMatch.getAway();
                    // read goalStatistic.match.home
                    pMatchHome = pGoalStatisticMatch.getHome();
                }
                if (pGoalStatisticAssist != null) {
                    // read goalStatistics.assistPlayer.name
                    assistPlayerName = pGoalStatisticAssist.getName();
                }


                // read tv_assist_by.getResources().getString(R.string.cell_goal_statistics_tv_assisted_by, goalStatistics.assistPlayer.name)
                if (assistPlayerName != null) {
                    // Formats the assisted-by string resource with the assist player's name as its
                    // argument, using the resources of the view that shows it.
                    assistedByText = tvAssistBy.getResources().getString(R.string.cell_goal_statistics_tv_assisted_by, assistPlayerName);
                }

            // These team reads sit outside the goalStatistic check; pMatchAway and pMatchHome are
            // still null when no match was read, so the guards are enough.
            if(pMatchAway != null) {
                // read goalStatistic.match.away.name
                pMatchAwayName = pMatchAway.getName();
            }
            if(pMatchHome != null) {
                // read goalStatistic.match.home.name
                pMatchHomeName = pMatchHome.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null value leaves the view empty.
            TextViewBindingAdapter.setText(this.tvAssistBy, assistedByText);
            TextViewBindingAdapter.setText(this.tvAverage, goalAverage);
            TextViewBindingAdapter.setText(this.tvAwayTeam, pMatchAwayName);
            TextViewBindingAdapter.setText(this.tvHomeTeam, pMatchHomeName);
            TextViewBindingAdapter.setText(this.tvPlayerName, goalPlayer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): goalStatistics
        flag 2 (0x4L): null
    flag mapping end*/
}
