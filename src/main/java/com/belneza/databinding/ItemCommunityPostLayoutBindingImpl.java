/*
 * Concrete post item binding that maps the inflated views to fields and records which inputs
 * changed in a dirty-flag word. It later copies the post's user name and picture, text, photo,
 * counts and visibility flags onto the views. setPost or invalidateAll set bits and request a
 * rebind, and executeBindings then takes and clears the bits under the object lock and applies
 * every value in one pass. mDirtyFlags is the state shared between the setters and the binding
 * pass, and synchronized blocks guard each access to it.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;
import com.belneza.api.responses.community.PostsItem;

public class ItemCommunityPostLayoutBindingImpl extends ItemCommunityPostLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gold_userLayout, 8);
        sViewsWithIds.put(R.id.tv_created_at, 9);
        sViewsWithIds.put(R.id.btnFollowUnFollow, 10);
        sViewsWithIds.put(R.id.rcTags, 11);
        sViewsWithIds.put(R.id.tv_show_more_less, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.ivComments, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.tvSharesCount, 16);
    }
    /**
     * Root ConstraintLayout in slot 0; it is used only so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 17-slot array, one slot per view index
        // read below, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects; slots 8 to 16 come
        // from the id table and 0 to 7 from binding tags, so changing either mapping breaks these
        // casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once lookup is done so the views' tag slot is free; only views
        // found by tag are cleared here, not the id-located ones.
        this.ivPicture.setTag(null);
        this.ivUserProfilePhoto.setTag(null);
        this.llOpinion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvOpinion.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: bit 0x2 forces a full redraw, and
                // executeBindings treats it the same as a post change because it tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the only variable id this binding handles; any other id returns false so a caller
        // setting variables by id can tell the value was ignored.
        if (47 == variableId) {
            setPost((com.belneza.api.responses.community.PostsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.belneza.api.responses.community.PostsItem Post) {
        // The post is stored before bit 0x1 is marked and a rebind is requested, so the pass that
        // follows reads the new value.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 47 right away, while the views themselves are
        // refreshed later in executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setPost that arrives during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPost is read once into a local so that every view in this pass is fed from the same
        // post.
        PostsItem post = mPost;
        int ivPictureVisibility = 0;
        String postUserProfilePhoto = null;
        int llOpinionAndroidViewVisiblePostHasText = 0;
        com.belneza.api.responses.community.User postUser = null;
        String tvCommentsCountAndroidTextPostCommentsCountFormated = null;
        boolean postHasText = false;
        String tvLikesCountAndroidTextPostReactionCountFormated = null;
        boolean postHasAsset = false;
        String postText = null;
        String postPhoto = null;
        String postUserName = null;

        // Entered when bit 0x1 (post set) or 0x2 (invalidateAll) is present; with a null post
        // every local keeps its default, so the texts are null and both flags are false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (post != null) {
                    // read post.hasAsset
                    postHasAsset = post.hasAsset();
                    // read post.text
                    postText = post.getText();
                    // read post.photo
                    postPhoto = post.getPhoto();
                    // read post.user
                    postUser = post.getUser();
                    // read post.hasText
                    postHasText = post.hasText();
                    // read post.reactionCountFormatted
                    tvLikesCountAndroidTextPostReactionCountFormated = post.getReactionCountFormatted();
                    // read post.commentsCountFormatted
                    tvCommentsCountAndroidTextPostCommentsCountFormated = post.getCommentsCountFormatted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(postHasAsset) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postHasText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read post.hasAsset ? View.VISIBLE : View.GONE
            ivPictureVisibility = ((postHasAsset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read post.hasText ? View.VISIBLE : View.GONE
            llOpinionAndroidViewVisiblePostHasText = ((postHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // User fields are read only when the post has a user; otherwise the name and
                // picture stay null, and the views get null text and a null image URL.
                if (postUser != null) {
                    // read post.user.picture
                    postUserProfilePhoto = postUser.getPicture();
                    // read post.user.name
                    postUserName = postUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a post with hasAsset true and hasText false shows ivPicture as VISIBLE and
            // hides llOpinion as GONE; a null post hides both, and GONE also removes them from the
            // layout.
            this.ivPicture.setVisibility(ivPictureVisibility);
            // The post photo loads with no placeholder, while the profile photo below passes a
            // drawable resolved from that view's context as its placeholder argument.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivPicture, postPhoto, null, false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivUserProfilePhoto, postUserProfilePhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUserProfilePhoto.getContext(), R.drawable.ic_user_profile_flag_place_holder_63), false, false, false, null);
            this.llOpinion.setVisibility(llOpinionAndroidViewVisiblePostHasText);
            // Texts are set through the library text adapter; tvOpinion receives the post text
            // even when hasText is false, although its container is GONE in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsCount, tvCommentsCountAndroidTextPostCommentsCountFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, tvLikesCountAndroidTextPostReactionCountFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinion, postText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, postUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
