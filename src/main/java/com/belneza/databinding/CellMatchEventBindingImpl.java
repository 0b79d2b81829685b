/*
 * Shows or hides a spacer under a match event according to whether the row is the last one: true
 * hides it, while false or null shows it. setLastPosition stores the boxed value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings clears the bits under the lock and applies the
 * resulting visibility.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class CellMatchEventBindingImpl extends CellMatchEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the event text is located by id, into slot 2; slot 0 is the root and slot 1 the
        // spacer, which is found by its tag.
        sViewsWithIds.put(R.id.tv_event, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellMatchEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, spacer and event text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellMatchEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spacer's tag is cleared after mapping because it carries an expression; the event
        // text had no tag to clear.
        this.spSubPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass, so the spacer visibility is set even if
                // lastPosition is never assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34: binding variable id of "lastPosition"
        if (34 == variableId) {
            // A value for id 34 that is not a Boolean fails the cast with ClassCastException.
            setLastPosition((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastPosition(@Nullable java.lang.Boolean LastPosition) {
        // Stored before the lock; the dirty bit set next is what makes the pending pass read it.
        this.mLastPosition = LastPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
        // Read once so the whole pass uses one value.
        java.lang.Boolean lastPosition = mLastPosition;
        int spSubPlayerAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(lastPosition)
                boolean lastPositionJavaLangObjectNull = false;

                // safeUnbox turns null into false, so an unset row traces null to false to VISIBLE
                // and the spacer shows.
                lastPositionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(lastPosition);
            if((dirtyFlags & 0x3L) != 0) {
                if(lastPositionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
                spSubPlayerAndroidViewViewGONEViewVISIBLE = ((lastPositionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The spacer is touched only when a bit in 0x3 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.spSubPlayer.setVisibility(spSubPlayerAndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPosition
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): safeUnbox(lastPosition) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
