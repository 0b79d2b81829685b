/*
 * Binds a profile bottom sheet layout to one user profile object. The constructor maps the
 * inflated view tree into a 13-slot array, passes the views to the generated base class and
 * schedules a first bind. setUserProfile, called directly or through setVariable, stores the data,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under a
 * lock and writes the user's picture and name into the views. mDirtyFlags is the state the setters
 * and executeBindings share, and each access to it synchronizes on the binding.
 */
package com.belneza.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.api.responses.UserProfileResponse;
import com.belneza.utils.ViewsExtensionsKt;
import com.belneza.vo.User;
import com.google.android.material.button.MaterialButton;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BottomSheetDialogFragmentProfileBindingImpl extends BottomSheetDialogFragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed here: 0 is
        // the root, and 1 and 2 are passed to the base class as an ImageView and a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFavoriteLeagues, 3);
        sViewsWithIds.put(R.id.layoutFavoriteTeams, 4);
        sViewsWithIds.put(R.id.viewBottomSheetTopBar, 5);
        sViewsWithIds.put(R.id.tvFollowers, 6);
        sViewsWithIds.put(R.id.ivBulletPoint, 7);
        sViewsWithIds.put(R.id.tvFollowing, 8);
        sViewsWithIds.put(R.id.btnFollowUnFollow, 9);
        sViewsWithIds.put(R.id.tvLatestPostsTitle, 10);
        sViewsWithIds.put(R.id.rvPosts, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BottomSheetDialogFragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot (12), so bindings[0] through
        // bindings[12] are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogFragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which fits onFieldChange returning
        // false. Only the included layouts at slots 3 and 4 are null-checked before wrapping; the
        // other slots are cast as they are.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , bindings[3] != null ? LayoutFavoriteLeaguesTeamsChipGroupBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? LayoutFavoriteLeaguesTeamsChipGroupBinding.bind((View) bindings[4]) : null
            , (RecyclerView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            );
        this.ivProfilePhoto.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even if setUserProfile is never
        // called: the placeholder image loads and the name is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1. This loses nothing, because 0x2
            // alone still passes the 0x3 mask in executeBindings.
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
        // 64 is the id for userProfile, the same id passed to notifyPropertyChanged below. Any
        // other id returns false and leaves state untouched, and a value of the wrong type throws
        // ClassCastException.
        if (64 == variableId) {
            setUserProfile((UserProfileResponse.UserProfileResponseData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileResponse.UserProfileResponseData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileResponse.UserProfileResponseData userProfile = mUserProfile;
        Drawable userProfileImageViewAndroidDrawableIcUserProfileFlagPlaceHolder63 = null;
        String userProfileUserPicture = null;
        User userProfileUser = null;
        String userProfileUserName = null;

        // 0x3 covers both the userProfile bit and the invalidate-all bit. A null profile or a null
        // user leaves picture and name null, so setUserProfile(null) shows the placeholder and an
        // empty name.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read userProfile.user
                    userProfileUser = ((userProfile != null) ? userProfile.getUser() : null);
                    // read userProfile.user.picture
                    userProfileUserPicture = ((userProfileUser != null) ? userProfileUser.getPicture() : null);
                    // read userProfile.user.name
                    userProfileUserName = ((userProfileUser != null) ? userProfileUser.getName() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved again on each pass from the photo view's own
            // context and handed to loadImage together with the picture URL, which may be null.
            userProfileImageViewAndroidDrawableIcUserProfileFlagPlaceHolder63 = AppCompatResources.getDrawable(ivProfilePhoto.getContext(), R.drawable.ic_user_profile_flag_place_holder_63);

            ViewsExtensionsKt.loadImage(this.ivProfilePhoto, userProfileUserPicture, userProfileImageViewAndroidDrawableIcUserProfileFlagPlaceHolder63, true, false, false, null);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userProfileUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
