/*
 * Concrete binding for the cell_timeline_goal layout. mapBindings collects the root view and seven
 * id-mapped views into an 8-slot array. The private constructor casts these slots to the
 * guideline, the score container and the text views, and wraps slot 1 in a nested player-details
 * binding. No variables or fields are observed, so the binding's state is limited to a dirty flag
 * guarded by the instance lock.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellTimelineGoalBindingImpl extends CellTimelineGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds=new android.util.SparseIntArray();
        // Slot 1 becomes a nested binding, while the other slots are cast straight to views; for
        // example, slot 6 becomes tvHomeScore and slot 7 becomes tvAwayScore.
        sViewsWithIds.put(R.id.layoutPlayer,1);
        sViewsWithIds.put(R.id.tvTitle,2);
        sViewsWithIds.put(R.id.tvMatchMinutes,3);
        sViewsWithIds.put(R.id.llScore,4);
        sViewsWithIds.put(R.id.guideline,5);
        sViewsWithIds.put(R.id.tvHomeScore,6);
        sViewsWithIds.put(R.id.tvAwayScore,7);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags=-1L;

    public CellTimelineGoalBindingImpl(@Nullable final DataBindingComponent bindingComponent,@NonNull final View root){
        // The size of 8 is the root's slot 0 plus the seven mapped ids.
        this(bindingComponent,root,mapBindings(bindingComponent,root,8,sIncludes,sViewsWithIds));
    }

    private  CellTimelineGoalBindingImpl(final DataBindingComponent bindingComponent,final View root,final Object[] bindings){
        // The arguments follow the base parameter order (guideline, layoutPlayer, llScore, away
        // score, home score, minutes, title), so the slot indices are not ascending.
        super(bindingComponent,root,0
                ,(androidx.constraintlayout.widget.Guideline)bindings[5]
                ,(bindings[1] != null) ? com.belneza.databinding.CellTimelinePlayerDetailsBinding.bind((android.view.View)bindings[1]) : null
                ,(androidx.constraintlayout.widget.ConstraintLayout)bindings[4]
                ,(android.widget.TextView)bindings[7]
                ,(android.widget.TextView)bindings[6]
                ,(android.widget.TextView)bindings[3]
                ,(android.widget.TextView)bindings[2]
        );
        this.mboundView0=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Drops the root's tag after mapping and records this binding on the root view, so bind on
        // the same view can find it.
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
            // Any nonzero value counts as pending, including the initial -1.
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this){
            mDirtyFlags=0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        // Returns true for any variable id and stores nothing.
        boolean variableSet=true;
        return variableSet;
    }
}
