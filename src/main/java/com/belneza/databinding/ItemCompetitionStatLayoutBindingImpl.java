/*
 * Binds a League to the stat card, putting its logo into competitionLogo through loadImage and its
 * name into competitionName. It follows the same two-bit scheme as the other row bindings: bit 0x1
 * marks a new league and bit 0x2 a full invalidate. executeBindings snapshots and clears the bits,
 * then writes when either is set. iconForward is only looked up by id and never written here.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class ItemCompetitionStatLayoutBindingImpl extends ItemCompetitionStatLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iconForward is located by id, in slot 3. The card root and the two bound views take
        // slots 0 to 2.
        sViewsWithIds.put(R.id.iconForward, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCompetitionStatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCompetitionStatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.ImageButton) bindings[3]
        );
        // Tags are cleared after lookup, since the views are now held directly.
        this.competitionLogo.setTag(null);
        this.competitionName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the views even if setLeague is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example right after construction (0x2) or after
            // setLeague (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is the only variable handled. Returning false for other ids lets a caller try
        // other bindings.
        if (35 == variableId) {
            setLeague((com.belneza.vo.League) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.belneza.vo.League League) {
        this.mLeague = League;
        synchronized (this) {
            // OR keeps a pending 0x2 bit. Assigning would drop a full invalidate that has not yet
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // notifyPropertyChanged is called before the rebind request, so listeners see the new
        // league before the views update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is observed.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reset inside the lock, so a change made during the pass leaves a bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueLeagueLogo = null;
        com.belneza.vo.League league = mLeague;
        java.lang.String leagueLeagueName = null;

        // Example: the constructor leaves 0x2, and 0x2 & 0x3 = 2, so the league is read. Before
        // setLeague it is null, so both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (league != null) {
                // read league.name
                leagueLeagueName = league.getName();
                // read league.logo
                leagueLeagueLogo = league.getLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and text are written together under the same mask, so a null league clears
            // both views in one pass.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.competitionLogo, leagueLeagueLogo, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionName, leagueLeagueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league
        flag 1 (0x2L): null
    flag mapping end*/
}
