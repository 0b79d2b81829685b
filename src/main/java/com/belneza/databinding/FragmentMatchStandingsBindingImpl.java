/*
 * Concrete binding for fragment_match_standings that fills the base class's view fields and
 * forwards work to the included header binding. The static tables tell mapBindings where each view
 * goes in a six-slot array: slot 0 is the root, slot 1 the included header, and slots 2 to 5 the
 * views with ids. The binding has no variables of its own. A dirty-flag word, guarded by
 * synchronizing on this, records pending work.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.utils.ScalableTabLayout;

public class FragmentMatchStandingsBindingImpl extends FragmentMatchStandingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 6 matches the array read in the constructor; setIncludes(0, ...) says the
        // header sits inside the view in slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_standing"},
            new int[] {1},
            new int[] {R.layout.layout_header_standing});
        sViewsWithIds = new SparseIntArray();
        // These indexes are the ones cast in the private constructor, so both places must change
        // together.
        sViewsWithIds.put(R.id.rv_standings, 2);
        sViewsWithIds.put(R.id.tv_not_available, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMatchStandingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchStandingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 4 (the tab
        // layout) comes before slot 3. The 1 is the one tracked local field, the header, which is
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutHeaderStandingBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (ScalableTabLayout) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        setContainedBinding(this.layoutHeaderStanding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutHeaderStanding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (layoutHeaderStanding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderStanding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderStanding((LayoutHeaderStandingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderStanding(LayoutHeaderStandingBinding LayoutHeaderStanding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and sets nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No views of this layout are set here; the only work is running the header's pending
        // bindings.
        executeBindingsOn(layoutHeaderStanding);
    }
    // 0x1L: the included header changed, 0x2L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
