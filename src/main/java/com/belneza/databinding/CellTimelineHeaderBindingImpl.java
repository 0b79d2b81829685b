/*
 * Binds a HeaderTimelineCell onto the timeline header layout. setHeader stores the cell and sets a
 * dirty bit, and the next rebind runs executeBindings. That pass reads the title, team names, logo
 * URLs and the getHome120/getAway120 scores and writes them into the text views. The only state
 * shared between setters and the bind pass is mDirtyFlags, guarded by the object lock. The
 * constructor maps all sixteen views before invalidateAll schedules the first full bind. When the
 * cell has no home team, the title shows and the penalty header group is hidden.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belneza.R;
import com.belneza.utils.DrawableGravity;
import com.belneza.utils.ViewsExtensionsKt;
import com.belneza.vo.HeaderTimelineCell;
import com.belneza.vo.Scores;
import com.belneza.vo.Team;

public class CellTimelineHeaderBindingImpl extends CellTimelineHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that get no bound value to slots 7 to 15 of the bindings array; slots
     * 0 to 6 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_penalty_shootout, 7);
        sViewsWithIds.put(R.id.tv_penalty_score, 8);
        sViewsWithIds.put(R.id.tv_penalties, 9);
        sViewsWithIds.put(R.id.vLine1, 10);
        sViewsWithIds.put(R.id.vLine2, 11);
        sViewsWithIds.put(R.id.tvHomeName, 12);
        sViewsWithIds.put(R.id.tvScores, 13);
        sViewsWithIds.put(R.id.tvAwayName, 14);
        sViewsWithIds.put(R.id.groupScores, 15);
    }

    /**
     * Bit 0x1 marks a changed header and 0x2 a requested full rebind; the field starts with every
     * bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final LinearLayout mboundView0;

    public CellTimelineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each numbered view from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CellTimelineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base constructor in its parameter order: 5 and 15 are
        // constraint-layout groups, 10 and 11 plain Views, and the rest TextViews.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[5], (androidx.constraintlayout.widget.Group) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.view.View) bindings[10], (android.view.View) bindings[11]);
        this.gpPenaltyHeader.setTag(null);
        this.tvTeamAway.setTag(null);
        this.tvTeamAwayScore.setTag(null);
        this.tvTeamHome.setTag(null);
        this.tvTeamHomeScore.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Schedules the first full bind, so the views are filled even if setHeader is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending header bit is dropped; 0x2 still falls
            // inside the 0x3 mask executeBindings checks, so every view is rewritten from the
            // current mHeader.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id setHeader reports to notifyPropertyChanged;
        // any other id returns false and changes nothing, and a non-HeaderTimelineCell value for
        // 22 throws ClassCastException.
        if (22 == variableId) {
            setHeader((HeaderTimelineCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable HeaderTimelineCell Header) {
        // mHeader is written before the lock is taken, so a bind pass that sees the bit under the
        // same lock also sees the new cell.
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Only schedules executeBindings; the views change when that pass runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable field is tracked and there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setHeader arriving mid-bind sets
        // its bit again and is picked up by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HeaderTimelineCell Header = mHeader;
        // 0 is View.VISIBLE; only a missing home team switches this to 8, View.GONE.
        int gpPenaltyHeaderVisibility = 0;
        String awayName = null;
        // 0x3 covers both the header bit and the full-rebind bit, so either cause reruns the whole
        // block.
        long headerDirty = dirtyFlags & 0x3L;
        String homeLogoUrl;
        String homeName;
        String awayScore;
        String homeScore;
        String title;
        String awayLogoUrl;
        int tvTitleVisibility;

        if (headerDirty != 0) {
            Team homeTeam;
            Scores scores;
            Team awayTeam;
            // A null cell falls through to all-null values, which blanks the texts rather than
            // throwing.
            if (Header != null) {
                title = Header.getTitle();
                homeTeam = Header.getHomeTeam();
                scores = Header.getScores();
                awayTeam = Header.getAwayTeam();
            } else {
                awayTeam = null;
                title = null;
                homeTeam = null;
                scores = null;
            }

            if (homeTeam != null) {
                homeLogoUrl = homeTeam.getLogoUrl();
                homeName = homeTeam.getName();
            } else {
                homeLogoUrl = null;
                homeName = null;
            }

            // without a home team the title is shown and the penalty header hidden
            boolean penaltyFlag = homeTeam == null;

            if (headerDirty != 0) {
                if (penaltyFlag) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }

            Integer away120;
            Integer home120;
            if (scores != null) {
                away120 = scores.getAway120();
                home120 = scores.getHome120();
            } else {
                away120 = null;
                home120 = null;
            }

            if (awayTeam != null) {
                awayName = awayTeam.getName();
                awayLogoUrl = awayTeam.getLogoUrl();
            } else {
                awayLogoUrl = null;
            }

            // Example: a cell with a title and no home team gives tvTitle 0 (shown) and the
            // penalty group 8 (gone); with a home team the title gets 8 and the group keeps 0.
            tvTitleVisibility = penaltyFlag ? 0 : 8;
            if (penaltyFlag) {
                gpPenaltyHeaderVisibility = 8;
            }

            // safeUnbox turns a null score into 0, so a missing Scores object shows "0" in both
            // score views.
            awayScore = java.lang.String.valueOf(ViewDataBinding.safeUnbox(away120));
            homeScore = java.lang.String.valueOf(ViewDataBinding.safeUnbox(home120));
        } else {
            // Nothing is dirty here, and the 0x3 check below fails too, so these values never
            // reach a view.
            awayLogoUrl = null;
            awayScore = null;
            homeScore = null;
            title = null;
            homeLogoUrl = null;
            homeName = null;
            tvTitleVisibility = 0;
        }

        // Views are written only on a dirty pass; a pass with no bits set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gpPenaltyHeader.setVisibility(gpPenaltyHeaderVisibility);
            TextViewBindingAdapter.setText(tvTeamAway, awayName);
            // Hands loadDrawable the URL, a pixel size read from dimen_26dp and
            // DrawableGravity.TOP; a missing team passes a null URL through unchanged.
            ViewsExtensionsKt.loadDrawable(tvTeamAway, awayLogoUrl,
                    tvTeamAway.getResources().getDimension(R.dimen.dimen_26dp), DrawableGravity.TOP);
            TextViewBindingAdapter.setText(tvTeamAwayScore, awayScore);
            TextViewBindingAdapter.setText(tvTeamHome, homeName);
            ViewsExtensionsKt.loadDrawable(tvTeamHome, homeLogoUrl,
                    tvTeamHome.getResources().getDimension(R.dimen.dimen_26dp), DrawableGravity.TOP);
            TextViewBindingAdapter.setText(tvTeamHomeScore, homeScore);
            TextViewBindingAdapter.setText(tvTitle, title);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
    }
}
