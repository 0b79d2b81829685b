/*
 * Concrete binding for the cell_timeline layout. The public constructor gathers the layout's views
 * into an 11-slot array through mapBindings, and the private constructor passes each slot to the
 * matching field of the abstract base. The layout binds no variables and observes no fields, so
 * its only state is a dirty flag. invalidateAll sets that flag, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellTimelineBindingImpl extends CellTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bindings array
    static {
        // Slot 0 is kept for the root view, so the ids start at 1. The constructor must cast each
        // slot to the view type that holds that id; for example, cl_away_event is slot 6 and
        // becomes clAwayEvent.
        sViewsWithIds=new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_home_event,1);
        sViewsWithIds.put(R.id.tv_home_minute,2);
        sViewsWithIds.put(R.id.iv_home_event,3);
        sViewsWithIds.put(R.id.tv_home_event,4);
        sViewsWithIds.put(R.id.tv_home_assist_event,5);
        sViewsWithIds.put(R.id.cl_away_event,6);
        sViewsWithIds.put(R.id.tv_away_minute,7);
        sViewsWithIds.put(R.id.iv_away_event,8);
        sViewsWithIds.put(R.id.tv_away_event,9);
        sViewsWithIds.put(R.id.tv_away_assist_event,10);
    }

    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags=-1L;

    public CellTimelineBindingImpl(@Nullable final DataBindingComponent bindingComponent,@NonNull final View root){
        // The array size of 11 is the root slot plus the ten mapped ids, so it must grow whenever
        // an id is added to the table above.
        this(bindingComponent,root,mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    private  CellTimelineBindingImpl(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){
        // Passes zero local fields because nothing is observed. The arguments follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent,root,0
                ,(androidx.constraintlayout.widget.ConstraintLayout)bindings[6]
                ,(androidx.constraintlayout.widget.ConstraintLayout)bindings[1]
                ,(android.widget.ImageView)bindings[8]
                ,(android.widget.ImageView)bindings[3]
                ,(android.widget.TextView)bindings[10]
                ,(android.widget.TextView)bindings[9]
                ,(android.widget.TextView)bindings[7]
                ,(android.widget.TextView)bindings[5]
                ,(android.widget.TextView)bindings[4]
                ,(android.widget.TextView)bindings[2]
        );
        this.mboundView0=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Clears the root's tag once mapBindings has used it. setRootTag then records this binding
        // on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Setting the flag to 1 marks the binding dirty, and requestRebind then schedules
            // executeBindings.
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
            // There are no binding expressions, so running the bindings only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags=0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
        // Returns false because no observable fields are registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        boolean variableSet=true;
        return variableSet;
    }

}
