/*
 * Fills the team header from a TeamDto: the team's name goes to tvTeamName and its formatted
 * follower count to tvFollowersCount. setTeam, or setVariable with BR.team, stores the object,
 * sets dirty bit 0x1, notifies BR.team observers and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock and applies both texts when
 * either bit is set. The back, share and follow views are only found and exposed here, not bound
 * to data.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

/**
 * The header of a team page: back and share, the team's name and followers, and the follow button.
 */
public class TeamHeaderLayoutBindingImpl extends TeamHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.btn_follow_un_follow, 2);
        sViewsWithIds.put(R.id.share_icon, 3);
        sViewsWithIds.put(R.id.tv_followers_count, 4);
        sViewsWithIds.put(R.id.tv_team_name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TeamHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: the root ConstraintLayout at 0 and the five views at the indices
        // sViewsWithIds gives them, 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeamHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs as the last step of construction, so the first rebind runs with bit 0x2 set and
        // writes whatever team is present at that point.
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
        if (BR.team == variableId) {
            // A value that is not a TeamDto throws ClassCastException here; other variable ids
            // return false and change nothing.
            setTeam((com.belneza.api.responses.teams.TeamDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable com.belneza.api.responses.teams.TeamDto Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or included bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.api.responses.teams.TeamDto team = mTeam;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null team nothing is written, so both text views keep their earlier text; for
            // example, setTeam(null) after a named team leaves that name shown.
            if (team != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, team.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowersCount, team.getFollowersCountFormatted());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
