/*
 * Fills the home and away number TextViews of a backup-player row from two Player values, each
 * converted to text. setPlayer and setAwayPlayer store the player, set their own dirty bit, notify
 * observers and request a rebind. executeBindings snapshots and clears the flags and rewrites only
 * the side whose bit, or the invalidate bit, is set. The guidelines and name TextViews are located
 * by layout id and get no bound values, and setLastPosition only stores its value.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellBackupPlayerBindingImpl extends CellBackupPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from this id map; the root and the two number views in slots 0 to 2
        // are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.guidLine, 3);
        sViewsWithIds.put(R.id.guidLine1, 4);
        sViewsWithIds.put(R.id.tvPlayerNameHome, 5);
        sViewsWithIds.put(R.id.tvPlayerNameAway, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellBackupPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two number views, two guidelines and two name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellBackupPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Away views come from the higher slot of each pair (name 6, number 2) and home views from
        // the lower one (5, 1), matching the id map and the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlayerNumberAway.setTag(null);
        this.tvPlayerNumberHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; both the 0x9 and the 0xc masks include it, so a pass
                // after this call rewrites both numbers.
                mDirtyFlags = 0x8L;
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
        // Ids 9, 34 and 42 select the away player, lastPosition and the home player; any other id
        // returns false.
        if (9 == variableId) {
            setAwayPlayer((com.belneza.vo.Player) variable);
        }
        else if (34 == variableId) {
            setLastPosition((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setPlayer((com.belneza.vo.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAwayPlayer(@Nullable com.belneza.vo.Player awayPlayer) {
        this.mAwayPlayer = awayPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLastPosition(@Nullable java.lang.Boolean lastPosition) {
        // Only stores the value; it has no flag bit, and executeBindings never reads it.
        this.mLastPosition = lastPosition;
    }
    @Override
    public void setPlayer(@Nullable com.belneza.vo.Player player) {
        this.mPlayer = player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
            // Clearing inside the lock lets a setter that runs during this pass set a fresh bit
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String awayPlayerNumberJavaLangString = null;
        java.lang.String playerNumberJavaLangString = null;
        com.belneza.vo.Player awayPlayer = mAwayPlayer;
        com.belneza.vo.Player player = mPlayer;
        int awayPlayerNumberInt = 0;
        int playerNumberInt = 0;

        // 0x9 is the away bit 0x1 plus invalidate 0x8; a null away player leaves the number at 0,
        // so the view shows "0" rather than being empty.
        if ((dirtyFlags & 0x9L) != 0) {
            if(awayPlayer!= null) {
                // read awayPlayer.number
                awayPlayerNumberInt = awayPlayer.getNumber();
            }
            // read ("") + ((awayPlayer) != null ? (awayPlayer.number) : (0))
            awayPlayerNumberJavaLangString = ("") + (awayPlayerNumberInt);
        }
        // 0xc is the home bit 0x4 plus invalidate 0x8; after only setPlayer the flags are 0x4, 0x4
        // & 0x9 is 0, and the away view keeps its text.
        if ((dirtyFlags & 0xcL) != 0) {
            if(player!= null) {
                // read player.number
                playerNumberInt = player.getNumber();
            }
            // read ("") + ((player) != null ? (player.number) : (0))
            playerNumberJavaLangString = ("") + (playerNumberInt);
        }
        // Values are computed first and then applied using the same masks, so each number view is
        // written at most once per pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerNumberAway, awayPlayerNumberJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerNumberHome, playerNumberJavaLangString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awayPlayer
        flag 2 (0x4L): player
        flag 3 (0x8L): null
    flag mapping end*/
}
