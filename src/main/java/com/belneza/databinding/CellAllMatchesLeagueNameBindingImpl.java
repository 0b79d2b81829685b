/*
 * Drives the league-name row from two inputs: a nullable hasPrize flag that shows or hides the
 * winner icon and the winner text together, and a title written into the league-name TextView.
 * setHasPrize and setTitle each set their own dirty bit, notify observers and request a rebind.
 * executeBindings then snapshots and clears the flags and updates only the views whose mask
 * matches. setCollapseDetails and setView only store their values, so neither changes what is
 * drawn. invalidateAll sets a separate bit that both masks include, which forces a full pass.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellAllMatchesLeagueNameBindingImpl extends CellAllMatchesLeagueNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellAllMatchesLeagueNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the league-name text, 2 the winner icon
        // and 3 the winner text, passed in the order the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellAllMatchesLeagueNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.leagueWinnerIcon.setTag(null);
        this.rlLeague.setTag(null);
        this.tvLeagueName.setTag(null);
        this.tvLeagueWinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit; both the 0x11 and the 0x12 masks include it, so the
                // next pass after this call sets both the visibility and the text.
                mDirtyFlags = 0x10L;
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
        // The variable id selects the setter; an id other than 21, 61, 13 or 66 returns false,
        // which tells the caller this layout has no such variable.
        if (21 == variableId) {
            setHasPrize((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCollapseDetails((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPrize(@Nullable java.lang.Boolean hasPrize) {
        this.mHasPrize = hasPrize;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x11 mask, so a prize change alone updates visibility and
            // leaves the title untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCollapseDetails(@Nullable java.lang.Boolean collapseDetails) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind, and
        // executeBindings never reads it.
        this.mCollapseDetails = collapseDetails;
    }
    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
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
            // The flags are cleared under the lock before any view is touched, so a setter running
            // during this pass marks a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so each pass works from a single consistent value.
        java.lang.Boolean hasPrize = mHasPrize;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasPrize = false;
        int javaLangObjectRawTypeAndroidxDatabindingViewDataBindingSafeUnboxHasPrize = 0;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(hasPrize)
                androidxDatabindingViewDataBindingSafeUnboxHasPrize = androidx.databinding.ViewDataBinding.safeUnbox(hasPrize);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasPrize) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasPrize) ? View.VISIBLE : View.GONE
                javaLangObjectRawTypeAndroidxDatabindingViewDataBindingSafeUnboxHasPrize = ((androidxDatabindingViewDataBindingSafeUnboxHasPrize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The icon and the winner text always receive the same visibility, so they appear and
            // disappear together.
            this.leagueWinnerIcon.setVisibility(javaLangObjectRawTypeAndroidxDatabindingViewDataBindingSafeUnboxHasPrize);
            this.tvLeagueWinner.setVisibility(javaLangObjectRawTypeAndroidxDatabindingViewDataBindingSafeUnboxHasPrize);
        }
        // For example, after only setTitle the flags are 0x2: 0x2 & 0x11 is 0, so visibility is
        // left alone, while 0x2 & 0x12 is non-zero, so only the name text is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeagueName, title);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasPrize
        flag 1 (0x2L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hasPrize) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(hasPrize) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
