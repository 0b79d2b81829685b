/*
 * Binds a Goal to a rate-player cell layout. The public constructor maps the inflated view tree
 * into a 20-slot array, passes the views to the superclass and calls invalidateAll. setGoal marks
 * dirty flag 0x1 and requests a rebind. executeBindings later snapshots the flags, reads the
 * goal's player, assist player, world rating and time, and writes four text views. The dirty flags
 * are the state shared by invalidateAll, hasPendingBindings, setGoal and executeBindings, and each
 * of these methods reads and writes them inside a block synchronized on this instance.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellRatePlayerGoalBindingImpl extends CellRatePlayerGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 5 to 19 hold views reached by
        // id, slot 0 is the root, and slots 1 to 4 are filled by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMatchDetails, 5);
        sViewsWithIds.put(R.id.ivGoalLogo, 6);
        sViewsWithIds.put(R.id.tvGoal, 7);
        sViewsWithIds.put(R.id.tvMatchResult, 8);
        sViewsWithIds.put(R.id.iv_player_image, 9);
        sViewsWithIds.put(R.id.tvPlayerPosition, 10);
        sViewsWithIds.put(R.id.clRatingStars, 11);
        sViewsWithIds.put(R.id.tvRatingStarsTitle, 12);
        sViewsWithIds.put(R.id.ivStar1, 13);
        sViewsWithIds.put(R.id.ivStar2, 14);
        sViewsWithIds.put(R.id.ivStar3, 15);
        sViewsWithIds.put(R.id.ivStar4, 16);
        sViewsWithIds.put(R.id.ivStar5, 17);
        sViewsWithIds.put(R.id.btnRatePlayer, 18);
        sViewsWithIds.put(R.id.btnEditRatePlayer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public CellRatePlayerGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 20 so that the highest slot, 19, fits. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CellRatePlayerGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since this binding registers no observable fields,
        // then casts each slot to its view type; the order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // These bound views are located through their binding tags during mapping, so the tags are
        // cleared once the references are held.
        this.tvGoalAssist.setTag(null);
        this.tvGoalTime.setTag(null);
        this.tvPlayer.setTag(null);
        this.tvTotalRatings.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view finds it,
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only 0x4, the flag that
                // forces every expression to be re-evaluated; executeBindings picks it up through
                // the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the check takes the same lock that the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, where 19 matches the id that setGoal reports through
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type for a
        // known id fails the cast.
        if (19 == variableId) {
            setGoal((com.belneza.vo.Goal) variable);
        }
        else if (65 == variableId) {
            setUserRateGoal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoal(@Nullable com.belneza.vo.Goal Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            // The goal flag is set before notifying and requesting a rebind, so the scheduled
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUserRateGoal(@Nullable java.lang.Boolean UserRateGoal) {
        this.mUserRateGoal = UserRateGoal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with a local field count of 0 there is no observed field
        // whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerName = null;
        com.belneza.vo.Player player = null;
        java.lang.String assistText = null;
        java.lang.String worldRating = null;
        java.lang.String totalRatingsText = null;
        com.belneza.vo.Goal goal = mGoal;
        com.belneza.vo.Player assistPlayer = null;
        java.lang.String assistPlayerName = null;
        java.lang.String time = null;

        // 0x5 combines the goal flag 0x1 and the invalidate flag 0x4. After setGoal alone the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the texts are recomputed; flags of 0x2 alone give 0
        // and nothing is bound.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null goal, every value read here stays null, and the null player and
                // assist player then yield null names below.
                if (goal != null) {
                    // read goal.player
                    player = goal.getPlayer();
                    // read goal.assistPlayer
                    assistPlayer = goal.getAssistPlayer();
                    // read goal.worldRating
                    worldRating = goal.getWorldRating();
                    // read goal.time()
                    time = goal.time();
                }


                // read player.name
                playerName = player != null ? player.getName() : null;
                // read assistPlayer.name
                assistPlayerName = assistPlayer != null ? assistPlayer.getName() : null;
                // read @string/all_users_rating
                totalRatingsText = tvTotalRatings.getResources().getString(R.string.all_users_rating, worldRating);
                // read @string/cell_rate_player_goal_tv_assist
                assistText = tvGoalAssist.getResources().getString(R.string.cell_rate_player_goal_tv_assist, assistPlayerName);
        }
        // Repeats the same mask test, so the views are touched only on passes that recomputed the
        // values above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalAssist, assistText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayer, playerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalRatings, totalRatingsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): userRateGoal
        flag 2 (0x4L): null
    flag mapping end*/
}
