/*
 * Finds the views of the prediction cell by id and passes them to the parent binding, wrapping the
 * included score-prediction root in its own binding. With no variables, the dirty-flag cycle runs
 * only from the constructor's invalidateAll to executeBindings, which clears the flags.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Holds view references only; with no variables, executeBindings has nothing to compute.
 */
public class CellPlayPredictMatchBindingImpl extends CellPlayPredictMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table and differ from the argument order of the super call, so
        // ivFirstPlayerPredictionResult comes from slot 8 and tvLeagueName from slot 1.
        sViewsWithIds.put(R.id.tvLeagueName, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.rl_first_team_to_score, 3);
        sViewsWithIds.put(R.id.iv_first_team_to_score, 4);
        sViewsWithIds.put(R.id.ivFirstTeamPredictionResult, 5);
        sViewsWithIds.put(R.id.rl_first_player_to_score, 6);
        sViewsWithIds.put(R.id.iv_first_player_to_score, 7);
        sViewsWithIds.put(R.id.ivFirstPlayerPredictionResult, 8);
        // The included layout's root is captured in slot 9 and turned into its own binding in the
        // constructor.
        sViewsWithIds.put(R.id.layoutScorePrediction, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellPlayPredictMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and nine ids at 1 to 9. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CellPlayPredictMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type. Slot 9 goes through
        // LayoutMatchResultPredictionBinding.bind only when the view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (bindings[9] != null) ? LayoutMatchResultPredictionBinding.bind((View) bindings[9]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial flags with 0x1L and schedules the first rebind.
            mDirtyFlags = 0x1L;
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
        // Always true; no id is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags, since no expression needs evaluating.
            mDirtyFlags = 0;
        }
    }
}
