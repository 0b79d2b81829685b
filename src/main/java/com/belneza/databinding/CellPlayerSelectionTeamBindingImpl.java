/*
 * Shows a player row. setPlayer and setIsLastItem each store their value, set their own dirty bit
 * and request a rebind; executeBindings then reads the bits, clears them and writes the player's
 * name and the separator visibility. Bit 0x1L tracks the player, 0x2L the last-item flag and 0x4L
 * a full rebind from invalidateAll. Both views are refreshed together whenever any bit is set, so
 * a change to either input rewrites both.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.BR;
import com.belneza.R;

/**
 * Views are found by id; the variables are applied in executeBindings.
 */
public class CellPlayerSelectionTeamBindingImpl extends CellPlayerSelectionTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 already match the parent constructor's order.
        sViewsWithIds.put(R.id.ivPlayer, 1);
        sViewsWithIds.put(R.id.tvPlayerName, 2);
        sViewsWithIds.put(R.id.tvPlayerTotalRatings, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.spPlayer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPlayerSelectionTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellPlayerSelectionTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit and lies inside the 0x7L mask, so the first pass
                // sets the name and the separator even before any variable is given.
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
        // Each id maps to one setter. An unknown id returns false and changes nothing.
        if (BR.player == variableId) {
            setPlayer((com.belneza.vo.Player) variable);
        }
        else if (BR.isLastItem == variableId) {
            // A non-Boolean value under this id throws ClassCastException.
            setIsLastItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.belneza.vo.Player player) {
        this.mPlayer = player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized(this) {
            // OR keeps pending bits. Setting the player and then the flag before a frame gives
            // 0x3L and a single pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastItem);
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
            mDirtyFlags = 0;
        }
        com.belneza.vo.Player player = mPlayer;
        java.lang.Boolean isLastItem = mIsLastItem;

        // Worked example: setIsLastItem(true) makes the flags 0x2L, and 0x2L & 0x7L is nonzero.
        // The name is then rewritten from mPlayer and spPlayer becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String playerName = null;
            // A null player passes null to tvPlayerName.
            if (player != null) {
                // read player.name
                playerName = player.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerName, playerName);
            // safeUnbox turns a null Boolean into false, so an unset flag keeps the separator
            // VISIBLE.
            this.spPlayer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): isLastItem
        flag 2 (0x4L): null
    flag mapping end*/
}
