/*
 * Renders one trivia answer choice. Setters store a variable, set its bit in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears the flags, then updates only the
 * views whose bits were set. The selection drives the root background and the text colour, and the
 * answer string drives the text. mDirtyFlags is shared by the setters, invalidateAll and
 * executeBindings, and every read or write of it is guarded by synchronized(this).
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class CellTriviaAnswerChoiceBindingImpl extends CellTriviaAnswerChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table and no includes, the two slots passed to mapBindings hold the root
        // ConstraintLayout in slot 0 and the TextView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CellTriviaAnswerChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellTriviaAnswerChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both bound views have their plain tags cleared before setRootTag and the first
        // invalidateAll.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in both masks in executeBindings (0x11
                // and 0x12), so one pass after invalidateAll rebinds the background, the text
                // colour and the text.
                mDirtyFlags = 0x10L;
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
        // Each known variable id is routed to its setter, which casts the value. For example,
        // setVariable(5, "Paris") calls setAnswer and returns true, while an id outside 31, 5, 66
        // and 32 changes nothing and returns false.
        if (31 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (5 == variableId) {
            setAnswer((String) variable);
        }
        else if (66 == variableId) {
            setView((android.view.View) variable);
        }
        else if (32 == variableId) {
            setIsTickMarkShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks the selection as changed; notifyPropertyChanged(31) informs observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x2 marks only the answer text, so a rebind after setAnswer alone skips the
            // background and colour work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setIsTickMarkShown(@Nullable Boolean IsTickMarkShown) {
        this.mIsTickMarkShown = IsTickMarkShown;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String answer = mAnswer;
        int textColor = 0;
        android.graphics.drawable.Drawable rootBackground = null;

        // 0x11: selection changed or full rebind
        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns a null isSelected into false, so an unset selection renders as
                // unselected: null yields the shape_background_secondary700_stroke_neutral500
                // drawable and neutral_400 text.
                boolean isSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if(isSelectedValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // read isSelected ? @drawable/shape_background_color_accent_25_stroke : @drawable/shape_background_secondary700_stroke_neutral500
                rootBackground = isSelectedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_background_color_accent_25_stroke) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_background_secondary700_stroke_neutral500);
                // read isSelected ? @color/white : @color/neutral_400
                textColor = ((isSelectedValue) ? (getColorFromResource(text, R.color.white)) : (getColorFromResource(text, R.color.neutral_400)));
        }
        // This uses the same 0x11 mask as the block above, so the views are written only when
        // rootBackground and textColor were actually computed, never with their defaults of null
        // and 0.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            this.text.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on 0x12, meaning the answer changed or a full refresh occurred. For example,
            // after only setIsSelected dirtyFlags is 0x1, 0x1 & 0x12 is 0, and the text is left
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, answer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
