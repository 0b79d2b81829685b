/*
 * Connects the language screen's layout to one nullable Boolean variable that drives the save
 * button's enabled state and its text, stroke and background colors. The constructor collects the
 * layout's views into a four-slot array, hands the list, progress bar and save button to the
 * superclass, and schedules a full rebind. Calling setButtonEnabled stores the value, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * object's lock and pushes the derived values onto the button, so every view update happens there.
 */
package com.belneza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.belneza.R;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    /**
     * Null means the layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: the list goes to slot 2 and the progress
        // bar to slot 3. Slots 0 and 1, the root and the save button, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.languagesList, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each mapped view, indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to apply the initial state, where a null variable
        // means a disabled button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. Both bits fall
                // inside the 0x3 mask that executeBindings tests, so a full update still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings copies and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same ID that setButtonEnabled passes to notifyPropertyChanged. Any other ID
        // returns false so the caller knows this layout has no such variable. A non-Boolean value
        // for ID 12 throws ClassCastException.
        if (12 == variableId) {
            setButtonEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonEnabled(@Nullable java.lang.Boolean ButtonEnabled) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and clearing under the lock means a setter call that runs during this pass
            // sets fresh bits and gets its own rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean buttonEnabled = mButtonEnabled;
        boolean ButtonEnabled = false;
        int buttonBackground = 0;
        int buttonTextColor = 0;
        int buttonStroke = 0;

        // safeUnbox turns null into false. For example, null or false gives colorAccent text, a
        // colorAccent stroke and a transparent background, while true gives white text, a
        // transparent stroke and a colorAccent background.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ButtonEnabled
                ButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(ButtonEnabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ButtonEnabled ? @color/white : @color/colorAccent
                buttonTextColor = ButtonEnabled ? getColorFromResource(saveButton, R.color.white) : getColorFromResource(saveButton, R.color.colorAccent);
                // read ButtonEnabled ? @android:color/transparent : @color/colorAccent
                buttonStroke = ButtonEnabled ? getColorFromResource(saveButton, android.R.color.transparent) : getColorFromResource(saveButton, R.color.colorAccent);
                // read ButtonEnabled ? @color/colorAccent : @android:color/transparent
                buttonBackground = ButtonEnabled ? getColorFromResource(saveButton, R.color.colorAccent) : getColorFromResource(saveButton, android.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.saveButton.setEnabled(ButtonEnabled);
            // MaterialButton takes its stroke as a ColorStateList, so the resolved int color is
            // wrapped first.
            this.saveButton.setStrokeColor(Converters.convertColorToColorStateList(buttonStroke));
            this.saveButton.setTextColor(buttonTextColor);
            this.saveButton.setBackgroundColor(buttonBackground);
        }
    }
    // dirty flag: 0x1L ButtonEnabled changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
