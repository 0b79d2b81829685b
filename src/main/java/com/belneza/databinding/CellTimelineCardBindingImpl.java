/*
 * Concrete binding for the cell_timeline_card layout. mapBindings fills a 5-slot array from the
 * root view. The private constructor then hands the divider and the two text views to the base
 * class, together with a nested binding built for the player block. With no variables or observed
 * fields, the binding keeps only a dirty flag, which invalidateAll sets and executeBindings clears
 * under the instance lock.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellTimelineCardBindingImpl extends CellTimelineCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds=new android.util.SparseIntArray();
        // Slot 1 holds the included player layout as a plain view, and the constructor wraps it in
        // its own binding.
        sViewsWithIds.put(R.id.layoutPlayer,1);
        sViewsWithIds.put(R.id.tvTitle,2);
        sViewsWithIds.put(R.id.tvMatchMinutes,3);
        sViewsWithIds.put(R.id.divider,4);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags=-1L;

    public CellTimelineCardBindingImpl(@Nullable final DataBindingComponent bindingComponent,@NonNull final View root){
        // The size of 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent,root,mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
    }

    private  CellTimelineCardBindingImpl(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){
        // If the player view is absent, slot 1 is null and layoutPlayer becomes null instead of
        // bind being called on it.
        super(bindingComponent,root,0
                ,(com.google.android.material.divider.MaterialDivider)bindings[4]
                ,(bindings[1] != null) ? com.belneza.databinding.CellTimelinePlayerDetailsBinding.bind((android.view.View)bindings[1]) : null
                ,(android.widget.TextView)bindings[3]
                ,(android.widget.TextView)bindings[2]
        );
        this.mboundView0=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the root tag that mapBindings used, then stores this binding on the root view for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this){
            // Only clears the flag, since the layout has no expressions to evaluate.
            mDirtyFlags=0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        boolean variableSet=true;
        return variableSet;
    }
}
