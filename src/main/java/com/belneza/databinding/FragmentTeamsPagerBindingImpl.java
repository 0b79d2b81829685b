/*
 * Maps the fragment_teams_pager tree into a 14-slot array, passes the typed slots to the parent
 * constructor, and keeps tvTitle and the included header in step with the team. setTeam,
 * invalidateAll and header changes set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears them under the lock, then pushes the team to the header and its name to the
 * title. The header binding also follows this one through invalidation, pending checks and
 * lifecycle owner.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

  @SuppressWarnings("unchecked")
public class FragmentTeamsPagerBindingImpl extends FragmentTeamsPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the collapsing toolbar, holds one include, team_header_layout, whose binding
        // lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"team_header_layout"},
            new int[] {3},
            new int[] {R.layout.team_header_layout});
        // Plain id views get fixed slots 4 to 13; slots 0 to 2 are the coordinator root,
        // collapsing toolbar and title, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.clCollapsedToolbar, 6);
        sViewsWithIds.put(R.id.ivGoBack, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        sViewsWithIds.put(R.id.teamPagerContainer, 9);
        sViewsWithIds.put(R.id.teamMainContainer, 10);
        sViewsWithIds.put(R.id.cl_tab_layout, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    public FragmentTeamsPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-entry array by slot, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTeamsPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the header binding is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.belneza.databinding.TeamHeaderLayoutBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.layoutTeamHeader);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because executeBindings tests 0x6, e.g. 0x4 & 0x6 = 0x4,
                // which is nonzero.
                mDirtyFlags = 0x4L;
        }
        layoutTeamHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTeamHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted, the same id setTeam notifies; any other id returns false, and a
        // non-TeamDto value throws ClassCastException in the cast.
        if (59 == variableId) {
            setTeam((com.belneza.api.responses.teams.TeamDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@Nullable com.belneza.api.responses.teams.TeamDto Team) {
        // Stored outside the lock; the 0x2 bit then makes the next pass push it out, e.g. 0x2 &
        // 0x6 = 0x2.
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTeamHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTeamHeader((com.belneza.databinding.TeamHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTeamHeader(com.belneza.databinding.TeamHeaderLayoutBinding LayoutTeamHeader, int fieldId) {
        // Only a change to all of the header's fields sets bit 0x1; a single-property change
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTeam during this pass sets fresh bits for
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belneza.api.responses.teams.TeamDto team = mTeam;
        java.lang.String teamName = null;

        // Bit 0x1 alone fails this test, e.g. 0x1 & 0x6 = 0, so a header change skips reapplying
        // team and title and only runs the header below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (team != null) {
                    // read team.name
                    teamName = team.getName();
                }


                // read ((team) != (null)) ? (team.name) : (null)
                teamName = ((team) != (null)) ? (teamName) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTeamHeader.setTeam(team);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, teamName);
        }
        executeBindingsOn(layoutTeamHeader);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTeamHeader
        flag 1 (0x2L): team
        flag 2 (0x4L): null
    flag mapping end*/
}
