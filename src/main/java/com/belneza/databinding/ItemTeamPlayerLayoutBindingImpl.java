/*
 * Binds one item_team_player_layout row to a Player. mapBindings fills a fourteen-slot array from
 * the ids in sViewsWithIds, the private constructor casts slots 1 to 13 into the parent's fields,
 * and invalidateAll schedules the first pass. setPlayer or setVariable stores the player, raises
 * bit 0x1 and requests a rebind; executeBindings then copies the name, follower count and country
 * name into their text views. Bits 0x1 (player changed) and 0x2 (full invalidate) share
 * mDirtyFlags, which is guarded by synchronized(this).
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
 * One player of a team's squad, or a position header; the player's name and followers come from the player.
 */
public class ItemTeamPlayerLayoutBindingImpl extends ItemTeamPlayerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 13 in name order. The root takes slot 0, hence the size 14 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryLogo, 1);
        sViewsWithIds.put(R.id.countryName, 2);
        sViewsWithIds.put(R.id.followerCount, 3);
        sViewsWithIds.put(R.id.ivPlayer, 4);
        sViewsWithIds.put(R.id.ivStar, 5);
        sViewsWithIds.put(R.id.playerLayout, 6);
        sViewsWithIds.put(R.id.playerRateValue, 7);
        sViewsWithIds.put(R.id.positionLayout, 8);
        sViewsWithIds.put(R.id.rightGuideLine, 9);
        sViewsWithIds.put(R.id.splitTv, 10);
        sViewsWithIds.put(R.id.tvAllUsersLabel, 11);
        sViewsWithIds.put(R.id.tvPlayerName, 12);
        sViewsWithIds.put(R.id.tvPlayerPosition, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTeamPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough: executeBindings tests 0x3, so any full invalidate
                // rewrites all three texts even if no player was set.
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
        // Only BR.player is accepted, and the cast throws ClassCastException for a non-Player
        // value. Any other id leaves state untouched and returns false.
        if (BR.player == variableId) {
            setPlayer((com.belneza.vo.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable com.belneza.vo.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // Set under the lock so it merges with bits raised concurrently by invalidateAll
            // instead of overwriting them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the player property before the rebind is scheduled. The view text
        // changes only when executeBindings runs.
        notifyPropertyChanged(BR.player);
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
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so one pass uses a single Player even if setPlayer
        // runs meanwhile.
        com.belneza.vo.Player player = mPlayer;
        if ((dirtyFlags & 0x3L) != 0) {
            if (player != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerName, player.getName());
                // A null follower count shows as "0". A count of 12 becomes "12" through
                // String.valueOf.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, String.valueOf(player.getFollowersCount() != null ? player.getFollowersCount() : 0));
                // A null country gives countryName null text, which the TextView shows as empty.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, player.getCountry() != null ? player.getCountry().getName() : null);
            } else {
                // With no player, all three texts are set to null, so nothing from an earlier
                // player stays on screen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
