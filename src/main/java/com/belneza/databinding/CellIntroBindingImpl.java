/*
 * Binds an IntroScreen to the intro cell by turning its title and description resource ids into
 * text. setIntroScreen stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes either bit under the lock and writes both
 * texts. The image view is located by id but receives no data here.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.IntroScreen;

public class CellIntroBindingImpl extends CellIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by id, at slot 3; the root and the two text views take
        // slots 0 to 2 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the description at 2 and the image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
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
        // Id 29 routes to setIntroScreen; any other id returns false.
        if (29 == variableId) {
            setIntroScreen((IntroScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntroScreen(@Nullable IntroScreen IntroScreen) {
        this.mIntroScreen = IntroScreen;
        synchronized(this) {
            // Bit 0x1 marks introScreen as changed; it is set under the lock that executeBindings
            // uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 29, then schedules executeBindings instead of updating
        // the views here.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside an IntroScreen shows only after
        // setIntroScreen is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change made during the pass sets
            // a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntroScreen introScreen = mIntroScreen;
        // Both ids start at 0 and keep that value when introScreen is null.
        int introScreenDescriptionResId = 0;
        int introScreenTitleResId = 0;

        // 0x3 covers introScreen (0x1) and invalidate-all (0x2); e.g. the constructor's
        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the first pass sets both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                if (introScreen != null) {
                    // read introScreen.descriptionResId
                    introScreenDescriptionResId = introScreen.getDescriptionResId();
                    // read introScreen.titleResId
                    introScreenTitleResId = introScreen.getTitleResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) looks up each id as a string resource of the view's context.
            this.tvDescription.setText(introScreenDescriptionResId);
            this.tvTitle.setText(introScreenTitleResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
