/*
 * Declares a data binding for the profile bottom sheet: view fields plus one bindable
 * UserProfileResponseData variable. It extends ViewDataBinding and is abstract, so inflate and
 * bind return an instance of a concrete subclass. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding's bind, each
 * with R.layout.bottom_sheet_dialog_fragment_profile. The profile value is written only through
 * the abstract setter and read back with getUserProfile.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belneza.R;
import com.belneza.api.responses.UserProfileResponse;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFollowUnFollow;

  @NonNull
  public final ImageView ivBulletPoint;

  @NonNull
  public final ImageView ivProfilePhoto;

  /**
   * Both favorites fields share the nested binding type
   * LayoutFavoriteLeaguesTeamsChipGroupBinding, one for each included chip group layout.
   */
  @NonNull
  public final LayoutFavoriteLeaguesTeamsChipGroupBinding layoutFavoriteLeagues;

  @NonNull
  public final LayoutFavoriteLeaguesTeamsChipGroupBinding layoutFavoriteTeams;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvLatestPostsTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView viewBottomSheetTopBar;

  @Bindable
  protected UserProfileResponse.UserProfileResponseData mUserProfile;

  /**
   * The view fields arrive already resolved, so unlike the ViewBinding classes this constructor
   * does no lookups or missing-id checks. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected BottomSheetDialogFragmentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnFollowUnFollow,
      ImageView ivBulletPoint, ImageView ivProfilePhoto,
      LayoutFavoriteLeaguesTeamsChipGroupBinding layoutFavoriteLeagues,
      LayoutFavoriteLeaguesTeamsChipGroupBinding layoutFavoriteTeams, RecyclerView rvPosts,
      TextView tvFollowers, TextView tvFollowing, TextView tvLatestPostsTitle, TextView tvUserName,
      ImageView viewBottomSheetTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFollowUnFollow = btnFollowUnFollow;
    this.ivBulletPoint = ivBulletPoint;
    this.ivProfilePhoto = ivProfilePhoto;
    this.layoutFavoriteLeagues = layoutFavoriteLeagues;
    this.layoutFavoriteTeams = layoutFavoriteTeams;
    this.rvPosts = rvPosts;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvLatestPostsTitle = tvLatestPostsTitle;
    this.tvUserName = tvUserName;
    this.viewBottomSheetTopBar = viewBottomSheetTopBar;
  }

  /**
   * Abstract, so the concrete subclass decides how a new profile, including null, is stored and
   * applied to the layout.
   */
  public abstract void setUserProfile(@Nullable UserProfileResponse.UserProfileResponseData userProfile);

  @Nullable
  public UserProfileResponse.UserProfileResponseData getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static BottomSheetDialogFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so attaching is left to the library instead
    // of done by hand as in the ViewBinding classes.
    return ViewDataBinding.<BottomSheetDialogFragmentProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and false, so the result is unattached.
    return ViewDataBinding.<BottomSheetDialogFragmentProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_fragment_profile, null, false, component);
  }

  public static BottomSheetDialogFragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogFragmentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of bottom_sheet_dialog_fragment_profile. The result of
    // ViewDataBinding's bind is cast to this type.
    return (BottomSheetDialogFragmentProfileBinding)bind(component, view, R.layout.bottom_sheet_dialog_fragment_profile);
  }
}
