/*
 * Renders a CommunitiesItem into the chat-list item views using a dirty-flag bitmask. The
 * constructor maps the layout's views into an eight-slot array, hands them to the abstract parent
 * and calls invalidateAll. setCommunity and invalidateAll set bits under a lock and request a
 * rebind. executeBindings then takes and clears those bits, reads logo, name, notification count
 * and associated-to details from the item, and pushes them into image loaders, text views and the
 * notification label's visibility. mDirtyFlags is the only state shared between the setters and
 * the binding pass.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class ItemCommunityChatLayoutBindingImpl extends ItemCommunityChatLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no binding expression are listed here, at slots 6 and 7; the
        // tagged views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communityItemLayout, 6);
        sViewsWithIds.put(R.id.vLine, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCommunityChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are indices 0 to 7 of the bindings array, which the private constructor
        // casts into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // The views' binding tags are cleared once mapped, leaving their tags unused by this
        // binding.
        this.associatedToLogo.setTag(null);
        this.communityLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunity.setTag(null);
        this.tvCommunityAssociatedTo.setTag(null);
        this.tvNewNotification.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // with the full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag from the flag mapping; it alone passes the 0x3
                // test in executeBindings, so every view is rebound even when no community was
                // set.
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
        // Only this variable id is recognized; any other id leaves the binding unchanged and
        // returns false so the caller can tell the variable does not belong to this layout.
        if (15 == variableId) {
            setCommunity((com.belneza.api.responses.community.CommunitiesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.belneza.api.responses.community.CommunitiesItem Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable community property are notified before the rebind is
        // requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a CommunitiesItem do not trigger a
        // rebind; only calling setCommunity again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setCommunity
        // arriving during this pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.api.responses.community.CommunitiesItem community = mCommunity;
        java.lang.Integer numOfNotifications = null;
        android.content.res.Resources tvNewNotificationAndroidResourcesStringNewNotificationsCommunity = null;
        java.lang.String associatedToFlag = null;
        int numOfNotificationsJavaLangIntegerZero = 0;
        java.lang.String communityLogo = null;
        java.lang.String tvNewNotificationAndroidResourcesStringNewNotificationsCommunityNumOfNotifications = null;
        java.lang.String communityName = null;
        com.belneza.api.responses.community.AssociatedTo communityAssociatedTo = null;
        java.lang.String associatedToCustomName = null;
        int numOfNotificationsJavaLangIntegerZeroCommunityNumOfNotificationsViewDATABINDINGIFZ0 = 0;

        // Bits 0x1 and 0x2 cover both a new community and a full refresh; with neither set, the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null community every value stays null, so both images get null sources
                // and all three texts are set from null values.
                if (community != null) {
                    // read community.logo
                    communityLogo = community.getLogo();
                    // read community.name
                    communityName = community.getName();
                    // read community.numOfNotifications
                    numOfNotifications = community.getNumOfNotifications();
                    // read community.associatedTo
                    communityAssociatedTo = community.getAssociatedTo();
                }


                // read tvNewNotification.getResources()
                tvNewNotificationAndroidResourcesStringNewNotificationsCommunity = tvNewNotification.getResources();
                // The count is passed as a format argument, so the label text is built even when
                // the count is null or zero; visibility, not text, hides it in those cases.
                tvNewNotificationAndroidResourcesStringNewNotificationsCommunityNumOfNotifications = tvNewNotificationAndroidResourcesStringNewNotificationsCommunity.getString(R.string.new_notifications_community, numOfNotifications);
            // read ViewDataBinding.safeUnbox(community.numOfNotifications)
            numOfNotificationsJavaLangIntegerZero = ViewDataBinding.safeUnbox(numOfNotifications);
            // These bits change only the local copy and record which branch of the count test was
            // taken, as named in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(numOfNotificationsJavaLangIntegerZero > 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // associatedTo may be null even when the community is not; both of its fields then
                // stay null.
                if (communityAssociatedTo != null) {
                    // read community.associatedTo.flag
                    associatedToFlag = communityAssociatedTo.getFlag();
                    // read community.associatedTo.name
                    associatedToCustomName = communityAssociatedTo.getName();
                }


                // read ViewDataBinding.safeUnbox(community.numOfNotifications) > 0
                numOfNotificationsJavaLangIntegerZeroCommunityNumOfNotificationsViewDATABINDINGIFZ0 = (numOfNotificationsJavaLangIntegerZero > 0) ? 0 : 8;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images go through the app's loadImage extension with the same fixed extra
            // arguments, only the view and URL differing.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.associatedToLogo, associatedToFlag, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.communityLogo, communityLogo, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, communityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityAssociatedTo, associatedToCustomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewNotification, tvNewNotificationAndroidResourcesStringNewNotificationsCommunityNumOfNotifications);
            this.tvNewNotification.setVisibility(numOfNotificationsJavaLangIntegerZeroCommunityNumOfNotificationsViewDATABINDINGIFZ0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): null
        flag 2 (0x4L): community.numOfNotifications > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): community.numOfNotifications > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
