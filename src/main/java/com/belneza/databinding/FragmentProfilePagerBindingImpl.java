/*
 * Copies a user profile into the fragment_profile_pager views and forwards binding work to the
 * included guest-user layout. The constructor maps the inflated hierarchy into 18 slots, passes
 * them to the parent constructor, clears the binding tags and calls invalidateAll. setUserProfile,
 * invalidateAll and a change reported by the included binding each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock. When
 * the profile bit or the full-invalidation bit is set, it updates the button text, the image and
 * the name text, and in every case it then runs the included binding's pending work.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belneza.BR;
import com.belneza.R;

public class FragmentProfilePagerBindingImpl extends FragmentProfilePagerBinding {

  /**
   * The view in slot 1 contains the layout_guest_user include, whose binding is placed in slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id go to slots 6 to 17. Slots 0 to 4 are filled from binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
            new String[] {"layout_guest_user"},
            new int[] {5},
            new int[] {R.layout.layout_guest_user});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_profile, 6);
    sViewsWithIds.put(R.id.iv_country_flag, 7);
    sViewsWithIds.put(R.id.tv_profile_card_points, 8);
    sViewsWithIds.put(R.id.tv_profile_card_followers, 9);
    sViewsWithIds.put(R.id.iv_bullet_point, 10);
    sViewsWithIds.put(R.id.tv_profile_card_following, 11);
    sViewsWithIds.put(R.id.btn_edit_profile, 12);
    sViewsWithIds.put(R.id.btn_find_friends, 13);
    sViewsWithIds.put(R.id.frameTabLayout, 14);
    sViewsWithIds.put(R.id.tab_layout, 15);
    sViewsWithIds.put(R.id.view_pager, 16);
    sViewsWithIds.put(R.id.adView, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentProfilePagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the 18 slots from the tag, include and id
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentProfilePagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 makes the included guest-user binding observed local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.google.android.gms.ads.AdView) bindings[17]
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[13]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (com.belneza.databinding.LayoutGuestUserBinding) bindings[5]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (com.google.android.material.tabs.TabLayout) bindings[15]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (androidx.viewpager.widget.ViewPager) bindings[16]
      );
    // These are views from slots 0 to 4, found by binding tag. Their tags are cleared once the
    // slots are filled.
    this.btnFollowUnFollow.setTag(null);
    this.ivUser.setTag(null);
    setContainedBinding(this.layoutGuestUser);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.swipeRefresh.setTag(null);
    this.tvProfileCardName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 already marks everything stale. The bits are 0x1
        // for a guest-layout change, 0x2 for a profile change and 0x4 for full invalidation.
        mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    layoutGuestUser.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutGuestUser.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 64 is the same id that setUserProfile passes to notifyPropertyChanged. Any other id is left
    // unhandled and reported by returning false.
    if (64 == variableId) {
      setUserProfile((com.belneza.api.responses.UserProfileResponse.UserProfileResponseData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserProfile(@Nullable com.belneza.api.responses.UserProfileResponse.UserProfileResponseData UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      // ORed so that a pending full invalidation or guest-layout change is kept alongside the
      // profile change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutGuestUser.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutGuestUser((com.belneza.databinding.LayoutGuestUserBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutGuestUser(com.belneza.databinding.LayoutGuestUserBinding LayoutGuestUser, int fieldId) {
    switch (fieldId) {
      // Only a change reported for all of the included binding's properties is tracked. It sets
      // bit 0x1, and returning true makes the base class request a rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change made while views are being updated
      // then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belneza.api.responses.UserProfileResponse.UserProfileResponseData userProfile = mUserProfile;
    java.lang.String userProfileUserPicture = null;
    java.lang.String userProfileStringFallowingBtn = null;
    boolean userProfileFollowing = false;
    java.lang.String userProfileUserName = null;
    com.belneza.vo.User userProfileUser = null;

    // 0x6 selects the profile bit 0x2 and the full-invalidation bit 0x4. A change to the guest
    // layout alone gives 0x1 & 0x6 = 0, so this binding's views are skipped and only the included
    // binding runs.
    if ((dirtyFlags & 0x6L) != 0) {



                // A null profile leaves following false and the user null. The button then gets
                // the string chosen for false, and the image and name receive null.
                if (userProfile != null) {
                    // read userProfile.following
                    userProfileFollowing = userProfile.isFollowing();
                    // read userProfile.user
                    userProfileUser = userProfile.getUser();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(userProfileFollowing) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (userProfileFollowing) {
                    userProfileStringFallowingBtn = btnFollowUnFollow.getResources().getString(R.string.fragment_profile_btn_follow_un_follow_follow);
                } else {
                    userProfileStringFallowingBtn = btnFollowUnFollow.getResources().getString(R.string.fragment_profile_btn_follow_un_follow_unfollow);
                }

                if (userProfileUser != null) {
                    // read userProfile.user.picture
                    userProfileUserPicture = userProfileUser.getPicture();
                    // read userProfile.user.name
                    userProfileUserName = userProfileUser.getName();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollowUnFollow, userProfileStringFallowingBtn);
        com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivUser, userProfileUserPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUser.getContext(), R.drawable.ic_user_profile_flag_place_holder_63), true, false, false, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileCardName, userProfileUserName);
    }
    // Runs after this binding's own views, whether or not any of its own bits were set.
    executeBindingsOn(layoutGuestUser);
  }
}
