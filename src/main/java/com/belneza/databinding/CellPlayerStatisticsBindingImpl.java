/*
 * Implements the player statistics row binding: it locates the row's views, then copies the name,
 * team name and formatted rate from a PlayerStatistics into three text views. All state sits in
 * one dirty bit mask guarded by the instance lock. Bit 0x1 marks a new PlayerStatistics and bit
 * 0x8 marks a full invalidation. setPlayerStatistics and invalidateAll set bits and request a
 * rebind. executeBindings later takes the mask, clears it, and updates only what the bits call
 * for.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

@SuppressWarnings("unchecked")
public class CellPlayerStatisticsBindingImpl extends CellPlayerStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions get slots 4 to 7. As the constructor's casts show, slots 0 to
        // 3 hold the root and the three text views that take data.
        sViewsWithIds.put(R.id.tv_rank, 4);
        sViewsWithIds.put(R.id.iv_player, 5);
        sViewsWithIds.put(R.id.rv_player_statistics_matches, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPlayerStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with one entry per located view, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellPlayerStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that carry expressions once they have been mapped into
        // slots.
        this.ivTeam.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAverage.setTag(null);
        this.tvPlayerName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes every text view even when no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, which discards the all-ones start
                // value. 0x8 alone still passes both the 0x9 check and the 0x8 check in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter and returns false for any id this layout
        // does not handle. A value of the wrong type fails at the cast.
        if (44 == variableId) {
            setPlayerStatistics((com.belneza.vo.PlayerStatistics) variable);
        }
        else if (33 == variableId) {
            setIsTop50Selected((java.lang.Boolean) variable);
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
    public void setPlayerStatistics(@Nullable com.belneza.vo.PlayerStatistics PlayerStatistics) {
        this.mPlayerStatistics = PlayerStatistics;
        synchronized(this) {
            // Marks the model as changed under the lock, so the bit cannot race the mask snapshot
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this bindable first, then schedules a rebind so the text views
        // follow the new model.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsTop50Selected(@Nullable java.lang.Boolean IsTop50Selected) {
        this.mIsTop50Selected = IsTop50Selected;
    }
    @Override
    public void setLastPosition(@Nullable java.lang.Boolean LastPosition) {
        this.mLastPosition = LastPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (count 0), so every change reported here is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.PlayerStatistics playerStatistics = mPlayerStatistics;
        java.lang.String playerStatisticsRateFormatted = null;
        java.lang.String playerStatisticsName = null;
        com.belneza.vo.Team playerStatisticsTeam = null;
        java.lang.String playerStatisticsTeamName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves all three strings null, so the text views are given null
                // text rather than skipped.
                if (playerStatistics != null) {
                    // read playerStatistics.rateFormatted
                    playerStatisticsRateFormatted = playerStatistics.getRateFormatted();
                    // read playerStatistics.name
                    playerStatisticsName = playerStatistics.getName();
                    // read playerStatistics.team
                    playerStatisticsTeam = playerStatistics.getTeam();
                }


                // The team name is read only when the model has a team; otherwise ivTeam gets null
                // text.
                if (playerStatisticsTeam != null) {
                    // read playerStatistics.team.name
                    playerStatisticsTeamName = playerStatisticsTeam.getName();
                }
        }
        // Mask 0x9 covers a new model (0x1) and a full invalidation (0x8). Example: after
        // setPlayerStatistics alone the mask is 0x1, and 0x1 & 0x9 = 0x1, so all three texts
        // refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTeam, playerStatisticsTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverage, playerStatisticsRateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerName, playerStatisticsName);
        }
        // Runs only on a full invalidation. In the example above, 0x1 & 0x8 = 0, so this adapter
        // call with the constant true is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

                com.belneza.utils.BindingAdaptersKt.bind(this.tvAverage, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
