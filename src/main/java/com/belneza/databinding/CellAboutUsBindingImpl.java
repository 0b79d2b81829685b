/*
 * Binds an AboutUs value to a row whose root is a LinearLayout holding two TextViews, using a
 * dirty-flag bit set to decide when the views need refreshing. The constructor places the inflated
 * views in fields, clears their tags and calls invalidateAll, so the first binding pass fills both
 * texts. setAboutUs, or setVariable with id 1, stores the value, sets its bit and requests a
 * rebind. executeBindings later snapshots and clears the flags under the instance lock and copies
 * title and content into the views, so setters and the binding pass never lose a bit between them.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellAboutUsBindingImpl extends CellAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns three view slots: slot 0 is the root
        // layout, and slots 2 and 1 go to the superclass as the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are held in fields, so the tags no longer carry
        // binding data.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the invalidate bit and schedules a
        // pass, so the first bind refreshes every view.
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
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows the variable does not belong here.
        if (1 == variableId) {
            setAboutUs((com.belneza.vo.AboutUs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutUs(@Nullable com.belneza.vo.AboutUs aboutUs) {
        this.mAboutUs = aboutUs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass are merged into one update.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a setter that runs during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String aboutUsTitle = null;
        java.lang.String aboutUsContent = null;
        com.belneza.vo.AboutUs aboutUs = mAboutUs;

        // Mask 0x3 matches the aboutUs bit or the invalidate bit; for example, after only
        // setAboutUs the flags are 0x1, 0x1 & 0x3 is non-zero, and both texts are rebuilt. A null
        // AboutUs leaves both strings null, and they are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (aboutUs != null) {
                    // read aboutUs.title
                    aboutUsTitle = aboutUs.getTitle();
                    // read aboutUs.content
                    aboutUsContent = aboutUs.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Content goes through formatHtmlText, while the title is set directly as text.
            com.belneza.utils.ViewsExtensionsKt.formatHtmlText(this.tvContent, aboutUsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, aboutUsTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUs
        flag 1 (0x2L): null
    flag mapping end*/
}
