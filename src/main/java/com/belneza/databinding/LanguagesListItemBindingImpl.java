/*
 * Concrete binding for a language row. mapBindings fills a two-slot array, with the root at 0 and
 * the language TextView at 1, and invalidateAll queues the first pass. setIsSelected or
 * setVariable(BR.isSelected, ...) stores the value, raises bit 0x1 and requests a rebind;
 * executeBindings then sets the TextView's selected state and picks the accent or white colour.
 * Bit 0x2 marks a full invalidate, and both bits share mDirtyFlags under synchronized(this).
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

/**
 * One row of the language list; the selected row shows its name in the accent colour.
 */
public class LanguagesListItemBindingImpl extends LanguagesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LanguagesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LanguagesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this bit alone restyles the row even before any
                // isSelected value arrives.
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
        if (BR.isSelected == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or included bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a row with no value set is styled as unselected:
            // white text, with the selected state off.
            boolean isSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Both outputs come from the one unboxed value, so after a pass the view's selected
            // state and its colour always agree.
            this.language.setSelected(isSelectedValue);
            // getColorFromResource resolves the colour against the language view's context; true
            // gives colorAccent and false gives white.
            this.language.setTextColor(isSelectedValue ? getColorFromResource(language, R.color.colorAccent) : getColorFromResource(language, R.color.white));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
