/*
 * Implements the per-match row binding: it locates four views and writes a team name and a rate
 * text into two of them. A dirty mask guarded by the instance lock tracks pending work. Bit 0x1
 * marks a new PlayerStatisticsMatches and bit 0x2 marks a full invalidation, so mask 0x3 means
 * either. Control goes from setPlayerStatisticsMatches or invalidateAll, which set bits and
 * request a rebind, to executeBindings. That method snapshots and clears the mask, then updates
 * both text views together.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

@SuppressWarnings("unchecked")
public class CellPlayerStatisticsMatchesBindingImpl extends CellPlayerStatisticsMatchesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator and tvVs get slots 3 and 4. Slots 0 to 2 are the root, tvTeam and
        // tvAverage, which take data.
        sViewsWithIds.put(R.id.v_separator, 3);
        sViewsWithIds.put(R.id.tv_vs, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPlayerStatisticsMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one for each located view, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellPlayerStatisticsMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two text views that take data once they have been mapped.
        this.tvAverage.setTag(null);
        this.tvTeam.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first pass writes both views for
        // whatever model is present, including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mask with 0x2 alone.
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
        // Only the model variable is accepted; any other id returns false and leaves state
        // unchanged.
        if (45 == variableId) {
            setPlayerStatisticsMatches((com.belneza.vo.PlayerStatisticsMatches) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerStatisticsMatches(@Nullable com.belneza.vo.PlayerStatisticsMatches PlayerStatisticsMatches) {
        this.mPlayerStatisticsMatches = PlayerStatisticsMatches;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings swaps the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Property notification comes before the rebind request, and both run even when the same
        // model object is passed again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and then clears the mask, so a setter racing this pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.PlayerStatisticsMatches playerStatisticsMatches = mPlayerStatisticsMatches;
        java.lang.String playerStatisticsMatchesFormattedRate = null;
        com.belneza.vo.Team playerStatisticsMatchesTeam = null;
        java.lang.String playerStatisticsMatchesTeamName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerStatisticsMatchesFormattedRateN = false;
        java.lang.String playerStatisticsMatchesFormattedRateN = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the team and rate stay null, and tvTeam ends up with null
                // text.
                if (playerStatisticsMatches != null) {
                    // read playerStatisticsMatches.team
                    playerStatisticsMatchesTeam = playerStatisticsMatches.getTeam();
                    // read playerStatisticsMatches.formattedRate
                    playerStatisticsMatchesFormattedRate = playerStatisticsMatches.getFormattedRate();
                }


                // The team name needs both a model and a team; a missing team leaves tvTeam with
                // null text.
                if (playerStatisticsMatchesTeam != null) {
                    // read playerStatisticsMatches.team.name
                    playerStatisticsMatchesTeamName = playerStatisticsMatchesTeam.getName();
                }


                // read playerStatisticsMatches.formattedRate == "N/A"
                androidxDatabindingViewDataBindingSafeUnboxPlayerStatisticsMatchesFormattedRateN = playerStatisticsMatchesFormattedRate == "N/A";
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlayerStatisticsMatchesFormattedRateN) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (playerStatisticsMatches.formattedRate == "N/A") ? @string/overall_rating_available : playerStatisticsMatches.formattedRate
                playerStatisticsMatchesFormattedRateN = androidxDatabindingViewDataBindingSafeUnboxPlayerStatisticsMatchesFormattedRateN ? tvAverage.getResources().getString(R.string.overall_rating_available) : playerStatisticsMatchesFormattedRate;
        }
        // Example: a new model alone gives mask 0x1, and 0x1 & 0x3 = 0x1, so both views refresh.
        // invalidateAll gives 0x2, and 0x2 & 0x3 = 0x2, with the same outcome.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvAverage receives either the overall_rating_available string or the model's
            // formatted rate, whichever the block above selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverage, playerStatisticsMatchesFormattedRateN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeam, playerStatisticsMatchesTeamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
