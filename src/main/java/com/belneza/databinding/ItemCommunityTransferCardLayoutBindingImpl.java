/*
 * Concrete transfer card binding that locates the card's views and tracks pending changes in a
 * dirty-flag word. It copies the player's photo and name, the two team logos and the formatted
 * price onto the views. setTransfer or invalidateAll set flag bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and walks the transfer's
 * nested objects, checking each level for null. The status text and the out icon are located but
 * never written by this class.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;
import com.belneza.api.responses.community.Transfer;

public class ItemCommunityTransferCardLayoutBindingImpl extends ItemCommunityTransferCardLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the status text and the out icon are found by id, in slots 6 and 7; slots 0 to 5
        // hold the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTransferStatus, 6);
        sViewsWithIds.put(R.id.ivOutIcon, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityTransferCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot for each index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityTransferCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor's parameters: from logo 3, out icon 7, player
        // 1, to logo 4, name 2, price 5, status 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Tags are cleared only on views found by tag; the id-located status text and out icon
        // keep theirs.
        this.fromTeamImage.setTag(null);
        this.ivPlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toTeamImage.setTag(null);
        this.tvPlayerName.setTag(null);
        this.tvTransferPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind and is assigned, replacing any pending 0x1, since
                // both lead to the same work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only variable id handled; any other id returns false.
        if (63 == variableId) {
            setTransfer((com.belneza.api.responses.community.Transfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransfer(@Nullable com.belneza.api.responses.community.Transfer Transfer) {
        // Stores the transfer, marks bit 0x1, notifies listeners of property 63, then schedules
        // the refresh.
        this.mTransfer = Transfer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll can lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter that races with this
            // pass schedule a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transfer transfer = mTransfer;
        String transferTeamLogo = null;
        String transferPrice = null;
        String transferFromLogo = null;
        com.belneza.api.responses.community.From transferFrom = null;
        com.belneza.api.responses.community.Price transferPrice2 = null;
        String playerImgUrl = null;
        com.belneza.api.responses.community.To transferTo2 = null;
        String playerName = null;
        com.belneza.vo.Player transferPlayer = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested object is fetched only when its parent is non-null; a null transfer
                // leaves all four parts null.
                if (transfer != null) {
                    // read transfer.player
                    transferPlayer = transfer.getPlayer();
                    // read transfer.from
                    transferFrom = transfer.getFrom();
                    // read transfer.price
                    transferPrice2 = transfer.getPrice();
                    // read transfer.to
                    transferTo2 = transfer.getTo();
                }


                // Example: a transfer with a player but no price yields the player's image URL and
                // name, while transferPrice stays null and the price text is cleared.
                if (transferPlayer != null) {
                    // read transfer.player.imgUrl
                    playerImgUrl = transferPlayer.getImgUrl();
                    // read transfer.player.name
                    playerName = transferPlayer.getName();
                }
                if (transferFrom != null) {
                    // read transfer.from.logo
                    transferFromLogo = transferFrom.getLogo();
                }
                if (transferPrice2 != null) {
                    // read transfer.price.amountFormatted
                    transferPrice = transferPrice2.getAmountFormatted();
                }
                if (transferTo2 != null) {
                    // read transfer.to.logo
                    transferTeamLogo = transferTo2.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three images load with a null placeholder and the same flags; a null logo or
            // player URL is passed straight to loadImage.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.fromTeamImage, transferFromLogo, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivPlayer, playerImgUrl, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.toTeamImage, transferTeamLogo, null, false, false, false, null);
            // Name and price go through the library text adapter, where a null value clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerName, playerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferPrice, transferPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
