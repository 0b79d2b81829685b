/*
 * Connects the profile points layout to its views: a RelativeLayout root, an inner
 * ConstraintLayout holding seven included cell_profile_points layouts, and four plain views found
 * by id. The constructor collects every view into a 13-slot array through mapBindings, registers
 * the seven child bindings, and calls invalidateAll. invalidateAll sets flag 0x80, invalidates
 * each child and schedules a rebind. executeBindings then gives each child its icon and title when
 * 0x80 is set, and always forwards binding work to all seven children. A change reported by a
 * child with field id 0 sets that child's bit in mDirtyFlags, which is read and cleared under the
 * instance lock.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belneza.R;

public class FragmentProfilePointsBindingImpl extends FragmentProfilePointsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the 13 slots that mapBindings fills: slots 0 to 8 come from tagged
        // layout views and includes, and slots 9 to 12 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside the view in slot 1, the ConstraintLayout. The seven
        // cell_profile_points includes fill slots 2 through 8 in order, and the constructor reads
        // each child binding back from those slots.
        sIncludes.setIncludes(1, 
            new String[] {"cell_profile_points", "cell_profile_points", "cell_profile_points", "cell_profile_points", "cell_profile_points", "cell_profile_points", "cell_profile_points"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.belneza.R.layout.cell_profile_points,
                com.belneza.R.layout.cell_profile_points,
                com.belneza.R.layout.cell_profile_points,
                com.belneza.R.layout.cell_profile_points,
                com.belneza.R.layout.cell_profile_points,
                com.belneza.R.layout.cell_profile_points,
                com.belneza.R.layout.cell_profile_points});
        // These views have ids but no binding expressions. They get fixed slots 9 to 12, and the
        // constructor reads them by those indices; for example, clYourPoints is read as
        // bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 9);
        sViewsWithIds.put(R.id.clYourPoints, 10);
        sViewsWithIds.put(R.id.tvYourTotalPoints, 11);
        sViewsWithIds.put(R.id.tvYourPoints, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProfilePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 13-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per included child binding, which matches cases 0 to
        // 6 in onFieldChange. Each cast index must match a slot assigned in sIncludes or
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[8]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[2]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[7]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[4]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[3]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[5]
            , (com.belneza.databinding.CellProfilePointsBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each child as contained by this binding, so a child's change can reach
        // onFieldChange here instead of being handled only by the child.
        setContainedBinding(this.layoutBonus);
        setContainedBinding(this.layoutFantasy);
        setContainedBinding(this.layoutMatchComments);
        setContainedBinding(this.layoutRatingGoals);
        setContainedBinding(this.layoutRatingPlayers);
        setContainedBinding(this.layoutScorePrediction);
        setContainedBinding(this.layoutSubstitution);
        // Clearing the tag that mapBindings used to find these views keeps them from being matched
        // again as bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, which is what applies the icons and titles to the
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the only bit executeBindings tests before writing icons and
                // titles. Plain assignment drops any child bits, which is fine because each child
                // is invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        layoutFantasy.invalidateAll();
        layoutRatingPlayers.invalidateAll();
        layoutRatingGoals.invalidateAll();
        layoutScorePrediction.invalidateAll();
        layoutSubstitution.invalidateAll();
        layoutMatchComments.invalidateAll();
        layoutBonus.invalidateAll();
        // Schedules executeBindings to run rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads this binding's own flags first, then asks each child in turn. The
            // first pending child returns true, so false means none of the seven children has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFantasy.hasPendingBindings()) {
            return true;
        }
        if (layoutRatingPlayers.hasPendingBindings()) {
            return true;
        }
        if (layoutRatingGoals.hasPendingBindings()) {
            return true;
        }
        if (layoutScorePrediction.hasPendingBindings()) {
            return true;
        }
        if (layoutSubstitution.hasPendingBindings()) {
            return true;
        }
        if (layoutMatchComments.hasPendingBindings()) {
            return true;
        }
        if (layoutBonus.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and the method returns true
        // for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so all of them follow one lifecycle when observing
        // data.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFantasy.setLifecycleOwner(lifecycleOwner);
        layoutRatingPlayers.setLifecycleOwner(lifecycleOwner);
        layoutRatingGoals.setLifecycleOwner(lifecycleOwner);
        layoutScorePrediction.setLifecycleOwner(lifecycleOwner);
        layoutSubstitution.setLifecycleOwner(lifecycleOwner);
        layoutMatchComments.setLifecycleOwner(lifecycleOwner);
        layoutBonus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId selects one child and one bit in mDirtyFlags, for example 2 maps to
        // layoutMatchComments and bit 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBonus((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRatingPlayers((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMatchComments((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutScorePrediction((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFantasy((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
            case 5 :
                return onChangeLayoutRatingGoals((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSubstitution((com.belneza.databinding.CellProfilePointsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBonus(com.belneza.databinding.CellProfilePointsBinding LayoutBonus, int fieldId) {
        // Only field id 0 counts as a change of the whole child object. Any other field id is left
        // to the child and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which executeBindings does not test. A later bind driven only
                    // by this bit skips the icon and title block and only forwards work to the
                    // children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRatingPlayers(com.belneza.databinding.CellProfilePointsBinding LayoutRatingPlayers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern as the bonus case, but for bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMatchComments(com.belneza.databinding.CellProfilePointsBinding LayoutMatchComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutScorePrediction(com.belneza.databinding.CellProfilePointsBinding LayoutScorePrediction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFantasy(com.belneza.databinding.CellProfilePointsBinding LayoutFantasy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern as the bonus case, but for bit 0x10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRatingGoals(com.belneza.databinding.CellProfilePointsBinding LayoutRatingGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSubstitution(com.belneza.databinding.CellProfilePointsBinding LayoutSubstitution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This block runs only after a full invalidation. For example, after the constructor the
        // flags are 0x80, so it runs; a later change that leaves only 0x4 set skips it.
        if ((dirtyFlags & 0x80L) != 0) {
                    // AppCompatResources loads the drawable, so vector icons also resolve on older
                    // platform versions.
                    this.layoutBonus.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_bonus));
                this.layoutBonus.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_bonus_tv_title));
                this.layoutFantasy.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_fantasy));
                this.layoutFantasy.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_fantasy_tv_title));
                this.layoutMatchComments.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_post_in_match_discussion));
                this.layoutMatchComments.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_match_comments_tv_title));
                this.layoutRatingGoals.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_rate_goal));
                this.layoutRatingGoals.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_rating_goal_tv_title));
                this.layoutRatingPlayers.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_rate_player));
                this.layoutRatingPlayers.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_rating_player_tv_title));
                this.layoutScorePrediction.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_prediction));
                this.layoutScorePrediction.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_score_prediction_tv_title));
                this.layoutSubstitution.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_profile_recommend_substitute));
                this.layoutSubstitution.setTitle(getRoot().getResources().getString(R.string.cell_profile_points_layout_substitutes_tv_title));
        }
        // This step always runs, whatever the flags hold. Each child applies its own pending
        // changes here, including the icon and title set just above.
        executeBindingsOn(layoutFantasy);
        executeBindingsOn(layoutRatingPlayers);
        executeBindingsOn(layoutRatingGoals);
        executeBindingsOn(layoutScorePrediction);
        executeBindingsOn(layoutSubstitution);
        executeBindingsOn(layoutMatchComments);
        executeBindingsOn(layoutBonus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutBonus
        flag 1 (0x2L): LayoutRatingPlayers
        flag 2 (0x4L): LayoutMatchComments
        flag 3 (0x8L): LayoutScorePrediction
        flag 4 (0x10L): LayoutFantasy
        flag 5 (0x20L): LayoutRatingGoals
        flag 6 (0x40L): LayoutSubstitution
        flag 7 (0x80L): null
    flag mapping end*/
}
