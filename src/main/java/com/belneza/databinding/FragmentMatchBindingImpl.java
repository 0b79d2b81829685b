/*
 * Binds a Match to the match screen: it locates each view of fragment_match once, keeps a bit set
 * of pending changes, and on each binding pass copies the team logos, the upcoming state and the
 * match itself into the views and the included goals card. setMatch and invalidateAll only set
 * dirty bits and request a rebind; executeBindings later reads and clears those bits under the
 * object lock and decides what to update. Changes reported by the included card have their own
 * bit, so they rebind the card without touching this screen's views.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belneza.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    /**
     * Slot 1 (the collapsing toolbar) contains one include of cell_match_card_gradient whose
     * binding goes in slot 6; the 31 slots cover every view the constructor reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"cell_match_card_gradient"},
            new int[] {6},
            new int[] {R.layout.cell_match_card_gradient});
        // Views without binding expressions are found by id and placed in slots 7 to 30; slots 0
        // to 5 are the root, the collapsing toolbar holding the include, and the four views this
        // binding updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.clExpandedToolbar, 9);
        sViewsWithIds.put(R.id.ivGoBackExpanded, 10);
        sViewsWithIds.put(R.id.tvTitleExpanded, 11);
        sViewsWithIds.put(R.id.clCollapsedToolbar, 12);
        sViewsWithIds.put(R.id.ivGoBack, 13);
        sViewsWithIds.put(R.id.barrierHome, 14);
        sViewsWithIds.put(R.id.barrierAway, 15);
        sViewsWithIds.put(R.id.guideLine, 16);
        sViewsWithIds.put(R.id.viewHomeEmptyResult, 17);
        sViewsWithIds.put(R.id.viewDash, 18);
        sViewsWithIds.put(R.id.viewAwayEmptyResult, 19);
        sViewsWithIds.put(R.id.rvAwardedPoints, 20);
        sViewsWithIds.put(R.id.swipe_refresh, 21);
        sViewsWithIds.put(R.id.ll_main, 22);
        sViewsWithIds.put(R.id.cl_tab_layout, 23);
        sViewsWithIds.put(R.id.tab_layout, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
        sViewsWithIds.put(R.id.ll_total_earned_points, 26);
        sViewsWithIds.put(R.id.tv_total_earned_points, 27);
        sViewsWithIds.put(R.id.ll_count_down_timer, 28);
        sViewsWithIds.put(R.id.tv_count_down_timer, 29);
        sViewsWithIds.put(R.id.adView, 30);
    }

    /**
     * mapBindings walks the root once and fills an array of 31 entries in the slot order declared
     * above, which the private constructor then casts to the view types.
     */
    public FragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included card at local field id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.belneza.databinding.CellMatchCardGradientBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            );
        // The views found through binding tags have their tags cleared once mapped, and the
        // included card is registered as a child binding before the first full invalidation.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.groupBeforeMatchResult.setTag(null);
        this.ivAwayLogo.setTag(null);
        this.ivHomeLogo.setTag(null);
        setContainedBinding(this.layoutMatchGoals);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit 0x4, which executeBindings treats like a new match,
        // and also invalidates the included card so both rebind together.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutMatchGoals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any of this binding's bits are set or the included card has its
        // own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMatchGoals.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted and routed to setMatch; any other id returns false so
        // the caller knows the variable was not set.
        if (37 == variableId) {
            setMatch((com.belneza.vo.Match) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks a new match; the property-change notification uses the same id 37 that
     * setVariable accepts.
     */
    public void setMatch(@Nullable com.belneza.vo.Match Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same owner, so both bindings observe against one lifecycle.
        layoutMatchGoals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included card; other ids are not observed and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMatchGoals((com.belneza.databinding.CellMatchCardGradientBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMatchGoals(CellMatchCardGradientBinding LayoutMatchGoals, int fieldId) {
        // Only field id 0 sets dirty bit 0x1 and returns true so a rebind follows; other field ids
        // are ignored.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setMatch arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchHomeLogoUrl = null;
        boolean matchIsUpcoming = false;
        java.lang.String matchAwayLogoUrl = null;
        com.belneza.vo.Team matchHome = null;
        com.belneza.vo.Team matchAway = null;
        int matchIsUpcomingVisibleGone = 0;
        int matchIsUpcomingGoneVisible = 0;
        com.belneza.vo.Match match = mMatch;

        // Bits 0x2 and 0x4 mean the match or everything changed. With only bit 0x1 set, 0x1 & 0x6
        // is 0, so this screen's views keep their values and only the included card rebinds.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null match leaves both teams null and isUpcoming false, which ends with both
                // logo URLs null, the before-result group GONE and the title VISIBLE.
                if (match != null) {
                    // read match.home
                    matchHome = match.getHome();
                    // read match.away
                    matchAway = match.getAway();
                    // read match.isUpcoming
                    matchIsUpcoming = match.isUpcoming();
                }


                // read match.home != null
                boolean matchHomeJavaLangObjectNull = false;
                // read match.away != null
                boolean matchAwayJavaLangObjectNull = false;


                // Marks in the local copy of the flags which visibility branch applies: 0x10 and
                // 0x40 when upcoming, 0x8 and 0x20 otherwise.
                if((dirtyFlags & 0x6L) != 0) {
                    if(matchIsUpcoming) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read match.home != null ? match.home.logoUrl : null
                    matchHomeJavaLangObjectNull = (matchHome) != (null);
                    // read match.away != null ? match.away.logoUrl : null
                    matchAwayJavaLangObjectNull = (matchAway) != (null);
                    // read match.isUpcoming() ? View.VISIBLE : View.GONE
                    matchIsUpcomingVisibleGone = ((matchIsUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read match.isUpcoming() ? View.GONE : View.VISIBLE
                    matchIsUpcomingGoneVisible = ((matchIsUpcoming) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // Each logo URL is read only when its team exists, so a match with one team
                // missing still binds the other team's logo.
                if (matchHomeJavaLangObjectNull) {
                    // read match.home.logoUrl
                    matchHomeLogoUrl = matchHome.getLogoUrl();
                }
                if (matchAwayJavaLangObjectNull) {
                    // read match.away.logoUrl
                    matchAwayLogoUrl = matchAway.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.groupBeforeMatchResult.setVisibility(matchIsUpcomingVisibleGone);
            // loadImage receives the URL as read, including null when that team is missing.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivAwayLogo, matchAwayLogoUrl, null, true, false, false, null);
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.ivHomeLogo, matchHomeLogoUrl, null, true, false, false, null);
            // The included card gets the same match, possibly null, on every pass where this
            // binding's match bits are set.
            this.layoutMatchGoals.setMatch(match);
            this.tvTitle.setVisibility(matchIsUpcomingGoneVisible);
        }
        // Runs outside the 0x6 check so the included card's own pending changes are applied on
        // every pass, including passes triggered only by bit 0x1.
        executeBindingsOn(layoutMatchGoals);
    }
    /**
     * Dirty bits: 0x1 included card changed, 0x2 new match, 0x4 full invalidation. All bits start
     * set; the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
