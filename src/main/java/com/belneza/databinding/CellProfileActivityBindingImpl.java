/*
 * Concrete binding for the profile activity cell: it wires the layout's nineteen views and copies
 * the home and away team names and logo URLs of the bound ProfileActivity's match into four views.
 * setProfileActivity raises dirty bit 0x1 and invalidateAll sets bit 0x2; requestRebind then leads
 * to executeBindings, which takes and clears the bits and refreshes the four views when either bit
 * is set. mDirtyFlags is the state shared by the setter, the invalidation path and the binding
 * pass, and each of them reads or writes it inside synchronized(this).
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellProfileActivityBindingImpl extends CellProfileActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 18 are found by view id; slots 0 to 4 are the root and the four team views,
        // which this map does not list.
        sViewsWithIds.put(R.id.iv_activity_logo, 5);
        sViewsWithIds.put(R.id.cl_activity, 6);
        sViewsWithIds.put(R.id.tv_activity, 7);
        sViewsWithIds.put(R.id.tv_activity_helper, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.group_divider_match_result, 10);
        sViewsWithIds.put(R.id.ivPlayerOutArrow, 11);
        sViewsWithIds.put(R.id.ivPlayerOutPhoto, 12);
        sViewsWithIds.put(R.id.tvPlayerOutName, 13);
        sViewsWithIds.put(R.id.ivPlayerInArrow, 14);
        sViewsWithIds.put(R.id.ivPlayerInPhoto, 15);
        sViewsWithIds.put(R.id.tvPlayerInName, 16);
        sViewsWithIds.put(R.id.groupRecommendedSubs, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }
    /**
     * The root ConstraintLayout is kept here because the parent class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 through 18, one for each view used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // The root and the four team views had their tags read during lookup, so the tags are
        // reset to null afterwards.
        this.ivAwayTeam.setTag(null);
        this.ivHomeTeam.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAwayTeam.setTag(null);
        this.tvHomeTeam.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh with no specific variable changed; it replaces any
                // earlier bits, and executeBindings treats 0x1 and 0x2 alike.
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
        // 48 is the binding variable id of profileActivity
        if (48 == variableId) {
            setProfileActivity((com.belneza.vo.ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileActivity(@Nullable com.belneza.vo.ProfileActivity ProfileActivity) {
        // The field is stored before the flag is raised, so the pass scheduled below reads the new
        // value.
        this.mProfileActivity = ProfileActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 48 changed, then the rebind that
        // applies it is scheduled.
        notifyPropertyChanged(48);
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
            // Copy and clear in one locked step, so a bit raised by a setter during this pass
            // survives and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below works on the same instance even if the
        // field changes during the pass.
        com.belneza.vo.ProfileActivity profileActivity = mProfileActivity;
        java.lang.String profileActivityMatchAwayName = null;
        java.lang.String profileActivityMatchAwayLogoUrl = null;
        com.belneza.vo.Team profileActivityMatchAway = null;
        java.lang.String profileActivityMatchHomeName = null;
        java.lang.String profileActivityMatchHomeLogoUrl = null;
        com.belneza.vo.Match profileActivityMatch = null;
        com.belneza.vo.Team profileActivityMatchHome = null;

        // 0x3 covers both bits; for example, setProfileActivity after invalidateAll leaves 0x2 |
        // 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only when the level above is non-null, so a null activity,
                // match or team leaves the matching name and URL null instead of throwing.
                if (profileActivity != null) {
                    // read profileActivity.match
                    profileActivityMatch = profileActivity.getMatch();
                }

                if (profileActivityMatch != null) {
                    // read profileActivity.match.away
                    profileActivityMatchAway = profileActivityMatch.getAway();
                    // read profileActivity.match.home
                    profileActivityMatchHome = profileActivityMatch.getHome();
                }

                if (profileActivityMatchAway != null) {
                    // read profileActivity.match.away.name
                    profileActivityMatchAwayName = profileActivityMatchAway.getName();
                    // read profileActivity.match.away.logoUrl
                    profileActivityMatchAwayLogoUrl = profileActivityMatchAway.getLogoUrl();
                }
                if (profileActivityMatchHome != null) {
                    // read profileActivity.match.home.name
                    profileActivityMatchHomeName = profileActivityMatchHome.getName();
                    // read profileActivity.match.home.logoUrl
                    profileActivityMatchHomeLogoUrl = profileActivityMatchHome.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each logo is requested with the 14dp team flag placeholder drawable and the same
            // fixed trailing arguments; the URL is null whenever a link in the chain was missing.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivAwayTeam, profileActivityMatchAwayLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAwayTeam.getContext(), R.drawable.ic_team_flag_place_holder_14dp), false, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivHomeTeam, profileActivityMatchHomeLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHomeTeam.getContext(), R.drawable.ic_team_flag_place_holder_14dp), false, false, false, null);
            // Team names go through TextViewBindingAdapter.setText and are null in the same
            // missing-link cases.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayTeam, profileActivityMatchAwayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTeam, profileActivityMatchHomeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileActivity
        flag 1 (0x2L): null
        flag mapping end*/
}
