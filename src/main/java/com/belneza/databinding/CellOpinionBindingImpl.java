/*
 * Fills a cell_opinion row from an Opinion. setOpinion stores the value, sets flag 0x1L and
 * requests a rebind; executeBindings later reads the flags, clears them and copies the user's name
 * and the content into tvUserName and tvOpinion. Flag 0x2L stands for a full rebind and is set by
 * invalidateAll, which the constructor calls once.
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
public class CellOpinionBindingImpl extends CellOpinionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 already match the argument order of the parent constructor, so the super
        // call passes them without reordering.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.tvEventName, 2);
        sViewsWithIds.put(R.id.tvOpinion, 3);
        sViewsWithIds.put(R.id.tvCreatedAt, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit and falls inside the 0x3L mask that executeBindings
                // tests, so the first pass always writes both texts.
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
        // BR.opinion is the id produced for the @Bindable field. Any other id returns false so the
        // caller knows the value was not taken.
        if (BR.opinion == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setOpinion((com.belneza.vo.Opinion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable com.belneza.vo.Opinion opinion) {
        this.mOpinion = opinion;
        synchronized(this) {
            // OR keeps bits set earlier. For example, a pending full rebind 0x2L plus this call
            // gives 0x3L, which is still handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.opinion);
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
        com.belneza.vo.Opinion opinion = mOpinion;

        // Worked example: after setOpinion the flags are 0x1L, and 0x1L & 0x3L is nonzero, so both
        // texts are rebound. With flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String opinionUserName = null;
            java.lang.String opinionContent = null;
            // A null opinion leaves both strings null, and null is then passed to both text views.
            if (opinion != null) {
                // read opinion.user.name, opinion.content
                opinionUserName = opinion.getUser().getName();
                opinionContent = opinion.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, opinionUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinion, opinionContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): opinion
        flag 1 (0x2L): null
    flag mapping end*/
}
