/*
 * Concrete data binding for fragment_community_details. It maps the inflated tree into nine slots
 * and builds the nested header and no-data bindings from them. Lifecycle, invalidation and
 * execution are forwarded to the header binding, and executeBindings does nothing of its own
 * beyond clearing flags. mDirtyFlags, guarded by synchronized(this), records whether the header
 * changed or a full rebind was requested.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneza.BR;
import com.belneza.R;

public class FragmentCommunityDetailsBindingImpl extends FragmentCommunityDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots match the count given to mapBindings. Slot 0, the root, hosts the header include,
    // which is placed at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
    new String[] {"community_header_layout"},
    new int[] {3},
    new int[] {R.layout.community_header_layout});
    sViewsWithIds = new SparseIntArray();
    // Maps each view ID to its slot. Slots 0 and 1 (the root and noDataFound) are not listed here,
    // and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.noDataLayout, 2);
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.appbar_layout, 5);
    sViewsWithIds.put(R.id.rcCards, 6);
    sViewsWithIds.put(R.id.rcThreads, 7);
    sViewsWithIds.put(R.id.addPostBtn, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCommunityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the header binding. Slot 2 may be empty, so noDataLayout
    // is null when that view was not found.
    super(bindingComponent, root, 1
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.belneza.databinding.CommunityHeaderLayoutBinding) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (bindings[2] != null) ? com.belneza.databinding.NoDataLayoutBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // Registers the header as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.communityHeaderLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noDataFound.setTag(null);
    setRootTag(root);
    // The field initializer has set mDirtyFlags to all ones by this point; this call replaces it
    // with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending header flag is dropped; executeBindings runs the
        // header's bindings regardless.
        mDirtyFlags = 0x2L;
    }
    communityHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports true while the header still has unexecuted changes, even when this binding's own
    // flags are clear.
    if (communityHeaderLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; every variableId is reported as accepted.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header, so both bindings observe under one lifecycle.
    communityHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommunityHeaderLayout((com.belneza.databinding.CommunityHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommunityHeaderLayout(com.belneza.databinding.CommunityHeaderLayoutBinding CommunityHeaderLayout, int fieldId) {
    // Only a whole-object change of the header sets flag 0; any other fieldId returns false and
    // leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag before running the header's bindings, so changes that arrive during that
      // run set fresh flags.
      mDirtyFlags = 0;
    }
    executeBindingsOn(communityHeaderLayout);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): communityHeaderLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
