/*
 * Binds the cell_rate_player views to a Player and writes the player's name into
 * tvPlayerNumberName. setPlayer stores the player and sets dirty bit 0x1, while invalidateAll sets
 * bit 0x2. Both then ask for a rebind, and executeBindings later copies and clears the flags under
 * a lock. If either bit is present, it reads the name, or null when there is no player, and sets
 * it as the text. The other views are only located, not bound.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belneza.R;
import com.belneza.vo.Player;

public class CellRatePlayerBindingImpl extends CellRatePlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 does not appear here: tvPlayerNumberName, taken from bindings[1], has a binding
     * expression, is found through its layout tag, and has that tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_player, 2);
        sViewsWithIds.put(R.id.clPlayerInfo, 3);
        sViewsWithIds.put(R.id.tv_rate_overall, 4);
        sViewsWithIds.put(R.id.tv_user_rate, 5);
        sViewsWithIds.put(R.id.btn_rate_player, 6);
        sViewsWithIds.put(R.id.ivPlayerInOut, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellRatePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the tagged text view at 1, and the six ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellRatePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound text view and the root both have their layout tags cleared, the only two views
        // found that way.
        this.tvPlayerNumberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1, which setPlayer uses for the
                // player alone.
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
        // Returns false for any id other than the player's, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        // 42 is the binding variable id of "player"
        if (42 == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // ORing keeps other pending bits, so a setPlayer after invalidateAll gives 0x3 and
            // still triggers a full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the player changed before the rebind runs, which is deferred by
        // requestRebind.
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
            // Copying and clearing in one locked step means a setPlayer during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the pass uses the latest player even if it was set
        // between the request and now.
        Player player = mPlayer;
        String playerName = null;

        // 0x3 covers both bits: after setPlayer alone the flags are 0x1, and 0x1 & 0x3 is nonzero;
        // after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null player leaves playerName null, and setting null text on the view shows
                // nothing.
                if (player != null) {
                    playerName = player.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same mask is tested again, so the text is set exactly when the name was read.
            TextViewBindingAdapter.setText(this.tvPlayerNumberName, playerName);
        }
    }
    /**
     * The initializer runs after the superclass constructor, and the constructor's invalidateAll
     * then narrows it to 0x2; every value before the first pass is nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
