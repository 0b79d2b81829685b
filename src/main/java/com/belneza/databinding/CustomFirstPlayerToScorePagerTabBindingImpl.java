/*
 * Shows a Team in a pager tab. setTeam stores it, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then reads the team's logo URL and name and writes them into the two views.
 * invalidateAll sets bit 0x2, and the constructor calls it so one pass runs before any team is
 * set. A null team binds a null name and hands loadImage a null URL, with the placeholder flag
 * drawable.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CustomFirstPlayerToScorePagerTabBindingImpl extends CustomFirstPlayerToScorePagerTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without a binding expression, so this stays null and all three slots
        // are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomFirstPlayerToScorePagerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the logo at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomFirstPlayerToScorePagerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHomeTeamLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 59 is the id of the team variable; any other id returns false, and a value of another
        // type passed with 59 fails the cast.
        if (59 == variableId) {
            setTeam((com.belneza.vo.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable com.belneza.vo.Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of property 59 at once, while the views change only in the later pass.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a team set during the pass sets a new bit
            // and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.belneza.vo.Team team = mTeam;
        java.lang.String teamName = null;
        java.lang.String teamLogoUrl = null;

        // Either the team bit or the refresh bit rebuilds both views from the current team.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null team, both the URL and the name stay null.
                if (team != null) {
                    // read team.logoUrl
                    teamLogoUrl = team.getLogoUrl();
                    // read team.name
                    teamName = team.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_team_flag_place_holder_20dp is passed as the placeholder argument, so even a null
            // teamLogoUrl reaches loadImage together with a drawable for the tab.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivHomeTeamLogo, teamLogoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHomeTeamLogo.getContext(), R.drawable.ic_team_flag_place_holder_20dp), false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabText, teamName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
