/*
 * Concrete data binding for the first-team-to-score bottom sheet, with no variables and no
 * observable fields. A static table maps each view id to a slot in the array filled by
 * mapBindings. The constructor passes those slots to the base class as typed views. Rebinding is
 * tracked with a dirty-flag bitmask. It starts as all ones and is set to 1 by invalidateAll.
 * executeBindings clears it without touching any view.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class FragmentFirstTeamToScoreBottomSheetBindingImpl extends FragmentFirstTeamToScoreBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Each id maps to its slot in the bindings array; slot 0 is left for the root, so slots
        // run from 1 to 14.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.viewBottomSheetTopBar, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.clTeamSelection, 3);
        viewsWithIds.put(R.id.guidLine, 4);
        viewsWithIds.put(R.id.ivHomeTeamLogo, 5);
        viewsWithIds.put(R.id.tvHomeTeamName, 6);
        viewsWithIds.put(R.id.checkboxHome, 7);
        viewsWithIds.put(R.id.ivDrawLogo, 8);
        viewsWithIds.put(R.id.tvDraw, 9);
        viewsWithIds.put(R.id.checkboxDraw, 10);
        viewsWithIds.put(R.id.ivAwayTeamLogo, 11);
        viewsWithIds.put(R.id.tvAwayTeamName, 12);
        viewsWithIds.put(R.id.checkboxAway, 13);
        viewsWithIds.put(R.id.mbtnConfirm, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; any variableId is accepted with true and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    public FragmentFirstTeamToScoreBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at index 0 plus the fourteen id-mapped views, and mapBindings
        // fills them from the inflated hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private FragmentFirstTeamToScoreBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; the array indices follow the id-to-slot table above, for
        // example checkboxAway is slot 13 and viewBottomSheetTopBar is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the layout root, kept here as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the binding's lock before requesting a rebind, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending; read under the same lock that
            // writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing bindings only resets the dirty flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
