/*
 * Keeps the post details views in step with one PostsItem by means of dirty flags. setPost and
 * invalidateAll record what changed in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those flags, reads the post and its user once,
 * and writes visibility, images and texts to seven views. The static id table tells mapBindings
 * which view fills which slot of the 27-entry array that the constructor unpacks. Only the post
 * variable is bindable, and no observable fields are watched.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;
import com.belneza.utils.ViewsExtensionsKt;

public class FragmentCommunityPostDetailsBindingImpl extends FragmentCommunityPostDetailsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views found by id. Slots 0 to 7 are absent here: they hold the root and the
     * seven views the binding writes to, which mapBindings finds through their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gold_userLayout, 8);
        sViewsWithIds.put(R.id.tv_created_at, 9);
        sViewsWithIds.put(R.id.btnFollowUnFollow, 10);
        sViewsWithIds.put(R.id.rcTags, 11);
        sViewsWithIds.put(R.id.tv_show_more_less, 12);
        sViewsWithIds.put(R.id.postActionsLayout, 13);
        sViewsWithIds.put(R.id.iv_like, 14);
        sViewsWithIds.put(R.id.ivComments, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
        sViewsWithIds.put(R.id.tvSharesCount, 17);
        sViewsWithIds.put(R.id.rcPostReplies, 18);
        sViewsWithIds.put(R.id.clAddCommentLayout, 19);
        sViewsWithIds.put(R.id.ivAttach, 20);
        sViewsWithIds.put(R.id.et_comment, 21);
        sViewsWithIds.put(R.id.ivAttachedAssets, 22);
        sViewsWithIds.put(R.id.removeAssetBtn, 23);
        sViewsWithIds.put(R.id.rv_mentions, 24);
        sViewsWithIds.put(R.id.pb_loading, 25);
        sViewsWithIds.put(R.id.ivSend, 26);
    }
    /**
     * Slot 0 of the bindings array; the base class has no field for the root, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCommunityPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, slots 0 through 26, where 26 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields, which matches onFieldChange always returning false. Each
        // cast must fit the view stored at that slot; for example, slot 10 is the view with id
        // btnFollowUnFollow from the table above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so no tag is left on
        // them.
        this.ivPicture.setTag(null);
        this.ivUserProfilePhoto.setTag(null);
        this.llOpinion.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvOpinion.setTag(null);
        this.tvUserName.setTag(null);
        // Links this binding to the root view, so a later lookup of a binding on that view finds
        // this instance.
        setRootTag(root);
        // Forces a first pass, so the views are written even before any post is set; with a null
        // post, that pass hides the image and text areas.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x2. Because the 0x3 mask in executeBindings
        // accepts this bit just like a post change, every bound view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setPost and executeBindings use, so a flag set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the post variable's leaves this false, telling the caller the variable
        // was not taken.
        boolean variableSet = true;
        // 47 is the binding id of the "post" variable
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
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x1 marks the post as changed. Setting it under the lock keeps it from being
            // lost while executeBindings is copying and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(47);
        // Only schedules a pass, so several setPost calls before the next pass are folded into one
        // write of the latest post.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setPost arriving during this pass sets
        // fresh bits that cause another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postGetReactionCountFormatted = null;
        java.lang.String postGetUserName = null;
        com.belneza.api.responses.community.PostsItem post = mPost;
        int postGetImageVisibility = 0;
        java.lang.String postGetText = null;
        int postGetTextVisibility = 0;
        java.lang.String postGetPhoto = null;
        boolean postHasAsset = false;
        java.lang.String postGetCommentsCountFormatted = null;
        java.lang.String postGetUserPicture = null;
        boolean postHasText = false;
        com.belneza.api.responses.community.User postGetUser = null;

        // 0x3 covers the post bit 0x1 and the invalidate-all bit 0x2; with neither set, nothing is
        // read from the post and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post, every string stays null and both booleans stay false, so the
                // image and opinion areas become GONE and the texts are set to null.
                if (post != null) {
                    // read post.getReactionCountFormatted()
                    postGetReactionCountFormatted = post.getReactionCountFormatted();
                    // read post.hasAsset()
                    postHasAsset = post.hasAsset();
                    // read post.getText()
                    postGetText = post.getText();
                    // read post.getUser()
                    postGetUser = post.getUser();
                    // read post.getPhoto()
                    postGetPhoto = post.getPhoto();
                    // read post.hasText()
                    postHasText = post.hasText();
                    // read post.getCommentsCountFormatted()
                    postGetCommentsCountFormatted = post.getCommentsCountFormatted();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (postHasAsset) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (postHasText) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read post.hasAsset() ? View.VISIBLE : View.GONE
                postGetImageVisibility = ((postHasAsset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read post.hasText() ? View.VISIBLE : View.GONE
                postGetTextVisibility = ((postHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A post with no user yields a null picture and a null name, while its own text,
                // photo and counts are still shown.
                if (postGetUser != null) {
                    // read post.getUser().getPicture()
                    postGetUserPicture = postGetUser.getPicture();
                    // read post.getUser().getName()
                    postGetUserName = postGetUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a post with hasAsset true and hasText false makes ivPicture VISIBLE and
            // llOpinion GONE.
            this.ivPicture.setVisibility(postGetImageVisibility);
            ViewsExtensionsKt.loadImage(this.ivPicture, postGetPhoto, null, false, false, false, null);
            // Unlike the post photo, the profile photo call passes a placeholder drawable,
            // resolved from the view's own context.
            ViewsExtensionsKt.loadImage(this.ivUserProfilePhoto, postGetUserPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivUserProfilePhoto.getContext(), R.drawable.ic_user_profile_flag_place_holder_63), false, false, false, null);
            this.llOpinion.setVisibility(postGetTextVisibility);
            // The counts are shown as the preformatted strings from the post; no number is
            // formatted here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsCount, postGetCommentsCountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, postGetReactionCountFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinion, postGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, postGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
