/*
 * Implements the post cell binding, whose only data work is keeping the included comment binding
 * in step. The constructor maps 23 view slots, one of which holds the child CellCommentBinding,
 * and registers that child as observed local field 0. Invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings are each forwarded to the child. This binding's own dirty
 * mask only records that something changed: 0x1 for a child change and 0x2 for a full
 * invalidation. No view of this layout receives data here.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

@SuppressWarnings("unchecked")
public class CellPostBindingImpl extends CellPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 1 (llShowComments) includes cell_comment, whose binding lands in slot 2. The 23 is
        // the total slot count, which matches the mapBindings call below.
        sIncludes.setIncludes(1, 
            new String[] {"cell_comment"},
            new int[] {2},
            new int[] {com.belneza.R.layout.cell_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 3 to 22, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_user_profile_photo, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_created_at, 5);
        sViewsWithIds.put(R.id.btnFollowUnFollow, 6);
        sViewsWithIds.put(R.id.tvMatchName, 7);
        sViewsWithIds.put(R.id.tv_event_name, 8);
        sViewsWithIds.put(R.id.ll_opinion, 9);
        sViewsWithIds.put(R.id.tv_opinion, 10);
        sViewsWithIds.put(R.id.tv_show_more_less, 11);
        sViewsWithIds.put(R.id.iv_picture, 12);
        sViewsWithIds.put(R.id.tv_liked_by, 13);
        sViewsWithIds.put(R.id.tv_like_name, 14);
        sViewsWithIds.put(R.id.tv_likes_and, 15);
        sViewsWithIds.put(R.id.tv_likes_others, 16);
        sViewsWithIds.put(R.id.tv_comments, 17);
        sViewsWithIds.put(R.id.v_comment_separator, 18);
        sViewsWithIds.put(R.id.clAddComment, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.tv_write_comment, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CellPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observed local field, which the child binding takes as
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (com.belneza.databinding.CellCommentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            );
        this.llShowComments.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its changes arrive through onFieldChange as local field 0 and it
        // takes part in this binding's rebinds.
        setContainedBinding(this.layoutComment);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first pass runs and reaches the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the child, so a full refresh covers the
        // comment views.
        layoutComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits for the comment layout.
        if (layoutComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child binding uses the same lifecycle owner as this one.
        layoutComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included comment binding, and no other id is observed.
                return onChangeLayoutComment((com.belneza.databinding.CellCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutComment(com.belneza.databinding.CellCommentBinding LayoutComment, int fieldId) {
        // Only field id 0 from the child marks this binding dirty and returns true; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the mask, so it is simply cleared before the child runs.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(layoutComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
