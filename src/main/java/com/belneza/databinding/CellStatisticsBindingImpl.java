/*
 * Binds a statistics row to five nullable variables: a central statistic string, home and away
 * value strings, and home and away enabled flags. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies listeners with that variable's id and requests a
 * rebind. executeBindings later copies and clears the bits and pushes only the changed values into
 * the three text views. setVariable routes the same five ids to those setters. invalidateAll sets
 * a separate bit that every update mask contains, so the next pass rewrites all three views.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;
import com.belneza.ui.customview.StateProgressBar;

public class CellStatisticsBindingImpl extends CellStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array: guideline to 4 and the two progress
     * bars to 5 and 6. mapBindings puts the root in slot 0 and the three text views in slots 1 to
     * 3, which is why the private constructor casts those indexes as it does.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.awayProgressBar, 5);
        sViewsWithIds.put(R.id.homeProgressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StateProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (StateProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three text views, which mapBindings located without an id entry, have
        // their tags cleared now that direct references are held.
        this.mboundView0.setTag(null);
        this.tvAwayBallPossession.setTag(null);
        this.tvBallPossession.setTag(null);
        this.tvHomeBallPossession.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no variable is ever set. In that pass all values are null,
        // so the texts are set from null and safeUnbox turns both enabled flags to false, which
        // disables the home and away text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending variable bits are replaced by
                // 0x20. That loses nothing, because 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast. An unknown id returns
        // false and changes no state.
        if (57 == variableId) {
            setStatisticValue((String) variable);
        }
        else if (23 == variableId) {
            setHomeEnabled((Boolean) variable);
        }
        else if (7 == variableId) {
            setAwayEnabled((Boolean) variable);
        }
        else if (11 == variableId) {
            setAwayValue((String) variable);
        }
        else if (27 == variableId) {
            setHomeValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticValue(@Nullable String StatisticValue) {
        this.mStatisticValue = StatisticValue;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x21 mask, which updates tvBallPossession.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setHomeEnabled(@Nullable Boolean HomeEnabled) {
        this.mHomeEnabled = HomeEnabled;
        synchronized(this) {
            // Bit 0x2 drives both the unboxing of homeEnabled and the setEnabled call on
            // tvHomeBallPossession, through mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAwayEnabled(@Nullable Boolean AwayEnabled) {
        this.mAwayEnabled = AwayEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAwayValue(@Nullable String AwayValue) {
        this.mAwayValue = AwayValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setHomeValue(@Nullable String HomeValue) {
        this.mHomeValue = HomeValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs after this
            // point sets a fresh bit and requests another rebind, so its change is applied on the
            // next pass rather than dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statisticValue = mStatisticValue;
        java.lang.Boolean homeEnabled = mHomeEnabled;
        java.lang.Boolean awayEnabled = mAwayEnabled;
        java.lang.String awayValue = mAwayValue;
        java.lang.String homeValue = mHomeValue;
        boolean homeEnabledJavaLangObjectNull = false;
        boolean awayEnabledJavaLangObjectNull = false;

        // safeUnbox turns a null Boolean into false, so clearing an enabled flag disables the view
        // instead of throwing on unboxing.
        if ((dirtyFlags & 0x22L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(homeEnabled)
                homeEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(homeEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(awayEnabled)
                awayEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(awayEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvAwayBallPossession.setEnabled(awayEnabledJavaLangObjectNull);
        }
        // Example: after only setAwayValue, dirtyFlags is 0x8. 0x8 & 0x28 is non-zero, so the away
        // text is set. 0x24, 0x21, 0x22 and 0x30 all give zero, so the other views stay as they
        // were.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayBallPossession, awayValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallPossession, statisticValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvHomeBallPossession.setEnabled(homeEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeBallPossession, homeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticValue
        flag 1 (0x2L): homeEnabled
        flag 2 (0x4L): awayEnabled
        flag 3 (0x8L): awayValue
        flag 4 (0x10L): homeValue
        flag 5 (0x20L): null
    flag mapping end*/
}
