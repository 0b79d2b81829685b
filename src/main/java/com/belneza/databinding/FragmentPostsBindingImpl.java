/*
 * Implements the posts binding. It maps the layout's views into a five-slot array, tracks pending
 * work in a bit mask guarded by the object's lock, and in executeBindings tints the create-post
 * button from the isMatchDiscussionAvailable flag. A setter marks its bit and requests a rebind;
 * executeBindings later takes and clears the mask and recomputes only what the set bits cover. Bit
 * 0x2 stands for the discussion flag and 0x4 for a full invalidation.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;
import com.belneza.vo.Match;
import com.google.android.material.button.MaterialButton;

public class FragmentPostsBindingImpl extends FragmentPostsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 and 1, the swipe refresh
        // root and the create-post button, have no entry here and are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_posts, 2);
        sViewsWithIds.put(R.id.rv_event_filters, 3);
        sViewsWithIds.put(R.id.rv_posts, 4);
    }

    public FragmentPostsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, covering indexes 0 to 4 used in the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these two views; setRootTag then ties
        // the root view to this binding.
        this.btnCreatePost.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings applies the button
        // tint even if no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; 0x4 alone already makes
                // executeBindings recompute the tint.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 37 is the id of the match variable, 30 that of isMatchDiscussionAvailable
        boolean variableSet = true;
        if (37 == variableId) {
            setMatch((Match) variable);
        }
        else if (30 == variableId) {
            setIsMatchDiscussionAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable Match Match) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it, so a new match leaves the views unchanged.
        this.mMatch = Match;
    }
    @Override
    public void setIsMatchDiscussionAvailable(@Nullable Boolean IsMatchDiscussionAvailable) {
        this.mIsMatchDiscussionAvailable = IsMatchDiscussionAvailable;
        synchronized(this) {
            // Bit 0x2 marks this variable. notifyPropertyChanged then informs listeners for id 30
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so every change reported
        // here is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter that runs meanwhile sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isMatchDiscussionAvailable = mIsMatchDiscussionAvailable;
        int btnCreatePostAndroidIdJavaLangBooleanIsMatchDiscussionAvailableBtnBackgroundColorBtnBackgroundColorLightSlateGrey = 0;

        // 0x6 covers both 0x2 and 0x4: the tint is recomputed when the flag changed or everything
        // was invalidated, and is left alone otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isMatchDiscussionAvailable.booleanValue()
            boolean androidIdJavaLangBooleanIsMatchDiscussionAvailableBooleanValue = ViewDataBinding.safeUnbox(isMatchDiscussionAvailable);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidIdJavaLangBooleanIsMatchDiscussionAvailableBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isMatchDiscussionAvailable.booleanValue() ? @color/colorAccent : @color/light_slate_grey
                btnCreatePostAndroidIdJavaLangBooleanIsMatchDiscussionAvailableBtnBackgroundColorBtnBackgroundColorLightSlateGrey = androidIdJavaLangBooleanIsMatchDiscussionAvailableBooleanValue ? getColorFromResource(btnCreatePost, R.color.colorAccent) : getColorFromResource(btnCreatePost, R.color.light_slate_grey);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so on older versions the button
            // keeps its default background.
            if (getBuildSdkInt() >= 21) {
                this.btnCreatePost.setBackgroundTintList(Converters.convertColorToColorStateList(btnCreatePostAndroidIdJavaLangBooleanIsMatchDiscussionAvailableBtnBackgroundColorBtnBackgroundColorLightSlateGrey));
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
