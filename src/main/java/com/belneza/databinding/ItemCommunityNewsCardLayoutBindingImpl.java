/*
 * Renders a NewsCardItem into the news card's image and description text using a dirty-flag
 * bitmask. The constructor maps three tagged views, clears their tags and calls invalidateAll.
 * setNews and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits, then loads the photo URL into the image and sets the
 * title text whenever bit 0x1 or 0x2 was set.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommunityNewsCardLayoutBindingImpl extends ItemCommunityNewsCardLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id, so all three slots in the bindings array come from the
        // layout's tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCommunityNewsCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the card root at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityNewsCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newsImage.setTag(null);
        this.tvNewsDesc.setTag(null);
        setRootTag(root);
        // Called last, so the all-ones starting flags become just the full-refresh bit before the
        // first binding pass.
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
        // Only this variable id routes to setNews; any other id is ignored and reported with
        // false.
        if (39 == variableId) {
            setNews((com.belneza.api.responses.community.NewsCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.belneza.api.responses.community.NewsCardItem News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 is the news flag from the flag mapping; together with the 0x2 full-refresh
            // bit it forms the 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a setNews arriving during
        // the pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPhoto = null;
        java.lang.String newsTitle = null;
        com.belneza.api.responses.community.NewsCardItem news = mNews;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null news item leaves both photo and title null, so the image loader gets a
                // null URL and the text is set from null.
                if (news != null) {
                    // read news.photo
                    newsPhoto = news.getPhoto();
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo goes through the app's loadImage extension with fixed extra arguments;
            // only the view and URL vary.
            com.belneza.utils.ViewsExtensionsKt.loadImage(this.newsImage, newsPhoto, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDesc, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
