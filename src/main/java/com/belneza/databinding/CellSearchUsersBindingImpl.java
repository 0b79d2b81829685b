/*
 * Binds one user row: it maps the row's views out of the inflated layout, holds a Follows value,
 * and writes that value's user name into tvUserName. Setting userData, directly or through
 * setVariable, raises dirty bit 0x1 and asks for a rebind. invalidateAll raises bit 0x2.
 * executeBindings later takes the flags, resets them to zero, and pushes the text only if either
 * bit was set. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.BR;
import com.belneza.R;

/**
 * Views are found by id; the variables are applied in executeBindings.
 */
public class CellSearchUsersBindingImpl extends CellSearchUsersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root.
        // These numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.ivUser, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellSearchUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSearchUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then attaches this
        // binding to root, so bind() can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial all-ones value with the
                // single full-rebind bit. The 0x3 mask in executeBindings still catches it.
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
        // Only BR.userData is accepted, and any other id returns false. A value that is not a
        // Follows throws ClassCastException at the cast.
        if (BR.userData == variableId) {
            setUserData((com.belneza.vo.Follows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserData(@Nullable com.belneza.vo.Follows userData) {
        this.mUserData = userData;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a setter that runs during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.vo.Follows userData = mUserData;

        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so the text is
        // set. After setUserData alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String userDataUserName = null;
            // A null userData leaves the name null, which clears the text. getUser() is
            // dereferenced without a null check.
            if (userData != null) {
                // read userData.user.name
                userDataUserName = userData.getUser().getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userDataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userData
        flag 1 (0x2L): null
    flag mapping end*/
}
