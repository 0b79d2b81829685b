/*
 * Writes the text variable into the layout's text view. The constructor maps two slots, the root
 * LinearLayout and the TextView (neither registered by id), clears their mapping tags and
 * invalidates. setText or setVariable(BR.text) stores the value, sets the text bit, notifies
 * listeners and requests a rebind. executeBindings takes and clears the bits under the lock and
 * copies the text into the view when either bit is set.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

/**
 * Sets the bound views from its variables.
 */
public class CustomeCreateSquadTabBindingImpl extends CustomeCreateSquadTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id entries, so mapBindings locates both views through their binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty bits: 0x1L text, 0x2L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomeCreateSquadTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CustomeCreateSquadTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that was used to find the text view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit makes the first pass write the text even if setText was never
            // called.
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
        // Only BR.text is accepted; any other id returns false.
        if (com.belneza.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        // For example, setText("Team A") sets bit 0x1, and the next pass puts Team A into the
        // view.
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belneza.BR.text);
        // The rebind runs later, so several setText calls made before it produce one update using
        // the last value.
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
            // Because the bits are taken and cleared under the lock, a setText during this pass
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        String text = mText;
        // The 0x3 mask covers both bits; when the flags are 0, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls TextView.setText directly, passing a null value straight through.
            this.mboundView1.setText(text);
        }
    }
}
