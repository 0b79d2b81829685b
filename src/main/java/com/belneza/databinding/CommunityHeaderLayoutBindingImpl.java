/*
 * Fills the community header from a CommunitiesItem. setCommunity stores the item, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later reads the logo, name, formatted follower count,
 * notification and follow state, and the associatedTo country, then writes text, images and one
 * drawable into the views. invalidateAll sets bit 0x2 for a full refresh, and the constructor
 * calls it, so the first pass runs even before a community is set. Callers and the binding pass
 * share the dirty flags, and the methods here read and change them inside synchronized blocks.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CommunityHeaderLayoutBindingImpl extends CommunityHeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no binding expressions; slots 1 to 7 go to the views the
        // layout binds, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.backIcon, 8);
        sViewsWithIds.put(R.id.vGuide, 9);
        sViewsWithIds.put(R.id.logoLayout, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.ivLeagueLogoLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, the bound views at 1 to 7, and the id-only views at 8
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommunityHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example btnFollowUnFollow is slot 7 and
        // ivCommunityLogo slot 1, so each cast here has to match its slot number.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // The tags used during mapping are cleared on every bound view; afterwards setRootTag puts
        // this binding on the root.
        this.btnFollowUnFollow.setTag(null);
        this.communityName.setTag(null);
        this.countryLogo.setTag(null);
        this.countryName.setTag(null);
        this.followerCount.setTag(null);
        this.ivCommunityLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationActive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and 0x1 together make the 0x3 mask that executeBindings tests, so either an
                // invalidate or a new community leads to a full rebuild of every bound view.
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
        // 15 is the id of the community variable; any other id returns false, which tells the
        // caller this layout does not use it.
        if (15 == variableId) {
            // A value of another type passed with id 15 fails this cast with ClassCastException.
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
        // Listeners hear about property 15 at once, while the views change only in the later
        // rebind pass.
        notifyPropertyChanged(15);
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
            // Flags are copied and reset under the lock, so a setCommunity during the pass sets a
            // new bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.api.responses.community.CommunitiesItem community = mCommunity;
        java.lang.String stringValueOfFollowersCount = null;
        java.lang.String communityName = null;
        java.lang.Boolean communityIsNotificationsTurnedOn = null;
        java.lang.Boolean followed = null;
        java.lang.String stringValueOfCountryName = null;
        java.lang.String communityLogo = null;
        java.lang.String stringFollowingFollow = null;
        com.belneza.api.responses.community.AssociatedTo associatedTo = null;
        java.lang.String associatedToFlag = null;
        int IntegerBooleanFollowedNotificationsDr = 0;
        android.graphics.drawable.Drawable localnotificationActiveAndroidNotificationActiveDrawableNotificationInactiveIconNotificationSilentIcon = null;
        java.lang.String CommunityFollowersCountFormatted = null;

        // The community bit and the refresh bit both lead into this one computation, and no
        // derived value is kept between passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null community every read value stays null; the followers text is still
                // formatted, with a null argument, and safeUnbox then turns both null Booleans
                // into false.
                if (community != null) {
                    // read community.logo
                    communityLogo = community.getLogo();
                    // read community.name
                    communityName = community.getName();
                    // read community.followersCountFormatted
                    CommunityFollowersCountFormatted = community.getFollowersCountFormatted();
                    // read community.isNotificationsTurnedOn
                    communityIsNotificationsTurnedOn = community.isNotificationsTurnedOn();
                    // read community.followed
                    followed = community.isFollowed();
                    // read community.associatedTo
                    associatedTo = community.getAssociatedTo();
                }


                // read @string/followers
                stringValueOfFollowersCount = followerCount.getResources().getString(R.string.followers, CommunityFollowersCountFormatted);
            // read safeUnbox(community.isNotificationsTurnedOn)
            boolean isNotificationsTurnedOn = androidx.databinding.ViewDataBinding.safeUnbox(communityIsNotificationsTurnedOn);
            // read safeUnbox(community.followed)
            boolean followedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(followed);
            // Example: notifications on selects notification_inactive_icon below, while off or a
            // null value selects notification_silent_icon.
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotificationsTurnedOn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // followed true puts cell_post_following on the button, while false or null puts
            // cell_post_follow.
            if((dirtyFlags & 0x3L) != 0) {
                if(followedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(community.isNotificationsTurnedOn) ? @drawable/notification_inactive_icon : @drawable/notification_silent_icon
                IntegerBooleanFollowedNotificationsDr = ((isNotificationsTurnedOn) ? (R.drawable.notification_inactive_icon) : (R.drawable.notification_silent_icon));
                // Resolving the drawable with notificationActive's context applies that view's
                // theme.
                localnotificationActiveAndroidNotificationActiveDrawableNotificationInactiveIconNotificationSilentIcon = AppCompatResources.getDrawable(notificationActive.getContext(), IntegerBooleanFollowedNotificationsDr);
                // Without an associatedTo, both the flag URL and the country name stay null, so
                // the country text is cleared and loadImage receives a null URL.
                if (associatedTo != null) {
                    // read community.associatedTo.flag
                    associatedToFlag = associatedTo.getFlag();
                    // read community.associatedTo.name
                    stringValueOfCountryName = associatedTo.getName();
                }


                // read safeUnbox(community.followed) ? @string/cell_post_following : @string/cell_post_follow
                stringFollowingFollow = btnFollowUnFollow.getResources().getString((followedJavaLangBooleanFalse) ? (R.string.cell_post_following) : (R.string.cell_post_follow));
        }
        // All seven bound views are written together whenever either bit of 0x3 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollowUnFollow, stringFollowingFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, communityName);
            // The flag is loaded with no placeholder and the three boolean options off, the same
            // call shape used for the community logo below.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.countryLogo, associatedToFlag, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, stringValueOfCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, stringValueOfFollowersCount);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivCommunityLogo, communityLogo, null, false, false, false, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.notificationActive, localnotificationActiveAndroidNotificationActiveDrawableNotificationInactiveIconNotificationSilentIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): null
        flag 2 (0x4L): @string/cell_post_follow
        flag 3 (0x8L): @string/cell_post_following
        flag 4 (0x10L): @drawable/notification_silent_icon
        flag 5 (0x20L): @drawable/notification_inactive_icon
    flag mapping end*/
}
