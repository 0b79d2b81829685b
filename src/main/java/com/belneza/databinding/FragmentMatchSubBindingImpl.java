/*
 * Concrete binding for fragment_match_sub: the constructor collects the layout's views into a
 * twelve-slot array, hands them to the base class by fixed index and queues a first rebind. State
 * is a bit set, mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a new homeSubsEmpty
 * value and 0x2 a full refresh. executeBindings snapshots and clears those bits, then shows the
 * empty-state label and hides the list and subtitle when the flag is true, or the reverse when it
 * is false or null.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public class FragmentMatchSubBindingImpl extends FragmentMatchSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to array slots 4 to 11; slots 0 to 3, used in the constructor for the root,
    // subtitle, list and empty label, are not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_recommend_sub_ended, 4);
    sViewsWithIds.put(R.id.tvPlayerOut, 5);
    sViewsWithIds.put(R.id.ivPlayerOut, 6);
    sViewsWithIds.put(R.id.tvPlayerIn, 7);
    sViewsWithIds.put(R.id.ivPlayerIn, 8);
    sViewsWithIds.put(R.id.btn_submit, 9);
    sViewsWithIds.put(R.id.pb_loading, 10);
    sViewsWithIds.put(R.id.rl_home_details, 11);
  }
  @NonNull
  private final LinearLayout rootContainer;
  @NonNull
  private final TextView subsEmptyLabel;

  public FragmentMatchSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length, covering slots 0 to 11 used below; mapBindings fills each slot
    // before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMatchSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot read for each argument must match the map above, e.g. btn_submit was put at 9 and
    // is read from bindings[9]; a mismatch would fail the cast.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared once the views are captured, so only the bound views, not their layout
    // tags, remain.
    this.rootContainer.setTag(null);
    this.subsEmptyLabel = (android.widget.TextView) bindings[3];
    this.subsEmptyLabel.setTag(null);
    this.rvHomeOverallSubs.setTag(null);
    this.tvSubTitle.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings applies visibility even if
    // setHomeSubsEmpty is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so any pending 0x1 bit is folded into the full refresh;
        // executeBindings tests mask 0x3, so either bit triggers the update.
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
    // 26 is the id this binding uses for homeSubsEmpty, as the notifyPropertyChanged call below
    // repeats; any other id is left alone and false is returned.
    if (26 == variableId) {
      setHomeSubsEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeSubsEmpty(@Nullable Boolean HomeSubsEmpty) {
    this.mHomeSubsEmpty = HomeSubsEmpty;
    synchronized(this) {
      // ORed in so a pending full refresh (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields exist here, so every field-change callback is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter call made while the views are being
      // updated sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean homeSubsEmpty = mHomeSubsEmpty;
    int homeSubsEmptyViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeSubsEmpty = false;
    int homeSubsEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeSubsEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxHomeSubsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(homeSubsEmpty);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeSubsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeSubsEmpty) ? View.VISIBLE : View.GONE
                    homeSubsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeSubsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeSubsEmpty) ? View.GONE : View.VISIBLE
                    homeSubsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHomeSubsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    if ((dirtyFlags & 0x3L) != 0) {
      // The label takes one value while the list and subtitle take the opposite one, so exactly
      // one of the two states is on screen.
      this.subsEmptyLabel.setVisibility(homeSubsEmptyViewVISIBLEViewGONE);
      this.rvHomeOverallSubs.setVisibility(homeSubsEmptyViewGONEViewVISIBLE);
      this.tvSubTitle.setVisibility(homeSubsEmptyViewGONEViewVISIBLE);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
