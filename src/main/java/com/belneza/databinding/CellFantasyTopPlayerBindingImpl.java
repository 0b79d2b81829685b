/*
 * Implements the top-player binding. The constructor maps five views, gives container and
 * ivTopPlayerPhoto to the base class, keeps the root and two text views, and invalidates.
 * setTopPlayer marks bit 0x1 and requests a rebind. executeBindings copies and clears the flags
 * and, when bit 0x1 or 0x2 is set, writes the player's name and total points. The photo and
 * container are never changed here.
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
 * Sets the bound views from its variables.
 */
public class CellFantasyTopPlayerBindingImpl extends CellFantasyTopPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container and ivTopPlayerPhoto take slots 3 and 4, after the root and the two text views
        // at 0 to 2.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivTopPlayerPhoto, 4);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty bits: 0x1L topPlayer, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellFantasyTopPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the two text views and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellFantasyTopPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the scheduled first pass can write both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 0x2, which the 0x3 test in executeBindings accepts.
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
        if (com.belneza.BR.topPlayer == variableId) {
            // Casting anything but a TopPlayer throws; null is stored and clears both texts on the
            // next pass.
            setTopPlayer((com.belneza.vo.fantasy.TopPlayer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopPlayer(@Nullable com.belneza.vo.fantasy.TopPlayer topPlayer) {
        this.mTopPlayer = topPlayer;
        synchronized(this) {
            // Adds bit 0x1 without clearing a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belneza.BR.topPlayer);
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
            // Copy and reset share the lock, so a setter that runs during the pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.belneza.vo.fantasy.TopPlayer topPlayer = mTopPlayer;
        // Either bit passes the mask, so the first pass runs even if no top player was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null;
            String points = null;
            if (topPlayer != null) {
                // A season player without a Player leaves the name null, while points are still
                // filled in.
                if (topPlayer.getSeasonPlayer().getPlayer() != null) {
                    name = topPlayer.getSeasonPlayer().getPlayer().getName();
                }
                // Example: 42 total points and no nested Player show an empty name and the text
                // "42".
                points = String.valueOf(topPlayer.getTotalPoints());
            }
            // Writing null clears the text, so a row bound to a null TopPlayer shows nothing from
            // its previous use.
            this.mboundView1.setText(name);
            this.mboundView2.setText(points);
        }
    }
}
