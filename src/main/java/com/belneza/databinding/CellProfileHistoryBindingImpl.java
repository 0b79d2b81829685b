/*
 * Binds one history record to the profile history row. setRecord stores it in mRecord, sets bit
 * 0x1L and requests a rebind. executeBindings then copies the record's name, points and
 * round-stage text into the row and chooses the points colour and the no-points visibility. Bit
 * 0x2L marks a full rebind and is set by invalidateAll from the constructor. The other located
 * views, such as the arrow and the league image, are only handed to the parent binding.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

/**
 * One league of a user's history: name, points and whether its round is still running.
 */
public class CellProfileHistoryBindingImpl extends CellProfileHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 match the parent constructor's argument order exactly.
        sViewsWithIds.put(R.id.TvYourTotalScore, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.clScore, 3);
        sViewsWithIds.put(R.id.leagueImg, 4);
        sViewsWithIds.put(R.id.leagueName, 5);
        sViewsWithIds.put(R.id.noPointsLayout, 6);
        sViewsWithIds.put(R.id.rewardPoints, 7);
        sViewsWithIds.put(R.id.roundStageTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellProfileHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellProfileHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L falls inside the 0x3L mask tested in executeBindings, so the first pass
                // runs even before a record is set and then takes the null branch.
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
        // Only BR.record is accepted; other ids return false.
        if (BR.record == variableId) {
            // The cast throws ClassCastException if a different type arrives under BR.record.
            setRecord((com.belneza.api.responses.UserHistoryPointsResponse.HistoryData.HistoryPoints) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.belneza.api.responses.UserHistoryPointsResponse.HistoryData.HistoryPoints Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so a record set before the first frame gives
            // 0x3L and a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or included bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setRecord arriving after this point sets its bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.belneza.api.responses.UserHistoryPointsResponse.HistoryData.HistoryPoints record = mRecord;
        // Worked example: after setRecord the flags are 0x1L and the mask test passes. With flags
        // 0 nothing is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, record.getName());
                // String.valueOf turns the points into text; for example, 12 becomes "12".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoints, String.valueOf(record.getPoints()));
                this.roundStageTitle.setText(record.getRoundStageString());
                // highlightColor() is treated as a colour resource id and resolved against the
                // rewardPoints view's context.
                this.rewardPoints.setTextColor(getColorFromResource(rewardPoints, record.highlightColor()));
                // The no-points view is visible only for exactly 0 points; 12 points gives GONE.
                this.noPointsLayout.setVisibility(record.getPoints() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // With no record, only the name and points text receive null. The round stage,
                // colour and no-points view are not written in this branch.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoints, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
