/*
 * Binds the sub-player cell's lastPosition flag to the visibility of spSubPlayer: true gives GONE,
 * while false or null gives VISIBLE. setLastPosition stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then sets the
 * visibility when bit 0x1 or the full-invalidate bit 0x2 is present. The name and number texts are
 * found by id and receive no bound values.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class CellSubPlayerBindingImpl extends CellSubPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_player_number goes to slot 2 and tv_player_name to slot 3. The private constructor
        // therefore passes bindings[3] as tvPlayerName and bindings[2] as tvPlayerNumber.
        sViewsWithIds.put(R.id.tv_player_number, 2);
        sViewsWithIds.put(R.id.tv_player_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellSubPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, spSubPlayer and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSubPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spSubPlayer.setTag(null);
        setRootTag(root);
        // The first pass runs with lastPosition null, so the spacer starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate reapplies the visibility even
                // when lastPosition never changed.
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
        // Matches the id setLastPosition notifies with. Other ids return false, and a non-Boolean
        // value throws ClassCastException.
        if (34 == variableId) {
            setLastPosition((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastPosition(@Nullable Boolean LastPosition) {
        this.mLastPosition = LastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Boolean lastPosition = mLastPosition;
        int spSubPlayerAndroidViewViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLastPosition = false;

        // Example: setLastPosition(false) sets 0x1, and 0x1 & 0x3 is non-zero, so safeUnbox gives
        // false and spSubPlayer is set VISIBLE. A later setLastPosition(true) sets GONE the same
        // way.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(lastPosition)
                androidxDatabindingViewDataBindingSafeUnboxLastPosition = androidx.databinding.ViewDataBinding.safeUnbox(lastPosition);
            // Bits 0x8 and 0x4 mark the chosen branch in the local copy only. mDirtyFlags is not
            // changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLastPosition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
                spSubPlayerAndroidViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLastPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.spSubPlayer.setVisibility(spSubPlayerAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPosition
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
