/*
 * Concrete binding for the fantasy game-rules layout. The public constructor lets mapBindings walk
 * the tree once into a 47-slot array: slot 0 is the ConstraintLayout root, and slots 1 to 46 are
 * the views listed in sViewsWithIds. The private constructor casts each slot and hands them to the
 * parent class in that order. invalidateAll then sets the only dirty bit and requests a pass, and
 * executeBindings only resets mDirtyFlags.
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
public class LayoutGameRuleGameRulesAndPrizesFantasyBindingImpl extends LayoutGameRuleGameRulesAndPrizesFantasyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the ids sorted by name, not by their numeric suffix.
     * tvFantasyPointsCalculations1 is 12, followed by 10, 11 and 13 to 16, so
     * tvFantasyPointsCalculations2 lands at 19. An added id means shifting the later slots, the
     * array size and the constructor's casts together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only non-root ConstraintLayout, matching the first cast in the private
        // constructor.
        sViewsWithIds.put(R.id.clFantasyPointsCalculations, 1);
        // Slots 2 to 7 are the six description icons, all cast to ImageView: captaincy 1 to 3,
        // then substitute 1 to 3.
        sViewsWithIds.put(R.id.ivCaptaincyDescription1, 2);
        sViewsWithIds.put(R.id.ivCaptaincyDescription2, 3);
        sViewsWithIds.put(R.id.ivCaptaincyDescription3, 4);
        sViewsWithIds.put(R.id.ivSubstituteDescription1, 5);
        sViewsWithIds.put(R.id.ivSubstituteDescription2, 6);
        sViewsWithIds.put(R.id.ivSubstituteDescription3, 7);
        // Slots 8 to 31 are TextViews: the captaincy texts and title, the points-calculation lines
        // and title, then the substitute texts and title.
        sViewsWithIds.put(R.id.tvCaptaincyDescription1, 8);
        sViewsWithIds.put(R.id.tvCaptaincyDescription2, 9);
        sViewsWithIds.put(R.id.tvCaptaincyDescription3, 10);
        sViewsWithIds.put(R.id.tvCaptaincyTitle, 11);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations1, 12);
        // No tvFantasyPointsCalculations12 is mapped, so this list has 15 numbered lines plus a
        // title.
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations10, 13);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations11, 14);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations13, 15);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations14, 16);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations15, 17);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations16, 18);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations2, 19);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations3, 20);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations4, 21);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations5, 22);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations6, 23);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations7, 24);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations8, 25);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculations9, 26);
        sViewsWithIds.put(R.id.tvFantasyPointsCalculationsTitle, 27);
        sViewsWithIds.put(R.id.tvSubstituteDescription1, 28);
        sViewsWithIds.put(R.id.tvSubstituteDescription2, 29);
        sViewsWithIds.put(R.id.tvSubstituteDescription3, 30);
        sViewsWithIds.put(R.id.tvSubstituteTitle, 31);
        // Slots 32 to 46 are plain Views: separators 1 to 15 without 12, then vSeparatorEnd.
        sViewsWithIds.put(R.id.vSeparator1, 32);
        sViewsWithIds.put(R.id.vSeparator10, 33);
        sViewsWithIds.put(R.id.vSeparator11, 34);
        sViewsWithIds.put(R.id.vSeparator13, 35);
        sViewsWithIds.put(R.id.vSeparator14, 36);
        sViewsWithIds.put(R.id.vSeparator15, 37);
        sViewsWithIds.put(R.id.vSeparator2, 38);
        sViewsWithIds.put(R.id.vSeparator3, 39);
        sViewsWithIds.put(R.id.vSeparator4, 40);
        sViewsWithIds.put(R.id.vSeparator5, 41);
        sViewsWithIds.put(R.id.vSeparator6, 42);
        sViewsWithIds.put(R.id.vSeparator7, 43);
        sViewsWithIds.put(R.id.vSeparator8, 44);
        sViewsWithIds.put(R.id.vSeparator9, 45);
        sViewsWithIds.put(R.id.vSeparatorEnd, 46);
    }

    /**
     * The root, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGameRuleGameRulesAndPrizesFantasyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the 46 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private LayoutGameRuleGameRulesAndPrizesFantasyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset to null, then setRootTag stores this binding on it, so the order
        // of these two lines matters.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings returns true until executeBindings clears
        // the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; any nonzero value keeps hasPendingBindings
            // true.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under the lock shared with invalidateAll, so an invalidate
        // arriving after this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
