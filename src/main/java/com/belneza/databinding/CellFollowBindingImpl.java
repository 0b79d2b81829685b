/*
 * Binds a follower row. The setters for lastPosition and follower store the value, set bit 0x1 or
 * 0x2 in mDirtyFlags and request a rebind, while invalidateAll sets 0x4 for a full pass.
 * executeBindings takes and clears the flags under the instance lock and, when any of the three
 * bits is set, writes the user's name into tvUserName. The other mapped views are only handed to
 * the parent class.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.BR;
import com.belneza.R;

/**
 * Applies the follower's name to tvUserName; lastPosition is only kept (no view of the layout reads it).
 */
public class CellFollowBindingImpl extends CellFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are array slots from mapBindings. Their order must match the casts passed to the
        // parent constructor, with slot 0 being the root.
        sViewsWithIds.put(R.id.btnFollowUnFollow, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tvYou, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start at all ones from the field initializer, and invalidateAll narrows them to
        // 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.lastPosition == variableId) {
            setLastPosition((java.lang.Boolean) variable);
        }
        else if (BR.follower == variableId) {
            setFollower((com.belneza.vo.Follows) variable);
        }
        else {
            // Returns false for any other id, leaving both variables as they were.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastPosition(@Nullable java.lang.Boolean lastPosition) {
        this.mLastPosition = lastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastPosition);
        // Bit 0x1 lies inside the 0x7 mask, so this call alone still makes the next pass rewrite
        // the name from follower.
        super.requestRebind();
    }

    @Override
    public void setFollower(@Nullable com.belneza.vo.Follows follower) {
        this.mFollower = follower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.follower);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lastPosition = mLastPosition;
        com.belneza.vo.Follows follower = mFollower;

        // For example, setFollower gives 0x2, and 0x2 & 0x7 is nonzero, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String followerUserName = null;
            // The name is read through the follower's user, so a non-null follower must carry a
            // user for this line to succeed.
            if (follower != null) {
                // read follower.user.name
                followerUserName = follower.getUser().getName();
            }
            // With a null follower the name stays null and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, followerUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPosition
        flag 1 (0x2L): follower
        flag 2 (0x4L): null
    flag mapping end*/
}
