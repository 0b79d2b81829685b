/*
 * Implements the cell_league binding. It shows the league name and sets the winners icon to
 * visible or gone from the League variable. The constructor maps the layout's views into an
 * eight-slot array, hands them to the superclass and calls invalidateAll so that the first pass
 * writes every bound view. A dirty-flag word records pending work: bit 0x2 is set by setLeague and
 * bit 0x8 by invalidateAll. executeBindings takes and clears the flags under the instance lock and
 * updates the views only when one of those two bits was set. The two Boolean setters only store
 * their values.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belneza.R;
import com.belneza.vo.League;
import com.google.android.material.imageview.ShapeableImageView;

public class CellLeagueBindingImpl extends CellLeagueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_league_logo, 3);
    sViewsWithIds.put(R.id.iv_league_logo, 4);
    sViewsWithIds.put(R.id.ivCountryFlag, 5);
    sViewsWithIds.put(R.id.v_selected_league, 6);
    sViewsWithIds.put(R.id.ivDelete, 7);
  }

  public CellLeagueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, indices 0 to 7, cover the three bound views plus the five ID-mapped views
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CellLeagueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices must follow the superclass parameter order: for example, bindings[3] is
    // the view mapped from cl_league_logo and becomes clLeagueLogo.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[6]
        );
    this.container.setTag(null);
    this.leagueIcon.setTag(null);
    this.tvLeagueName.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; 0x8 falls inside the 0xa mask tested in
        // executeBindings, so a fresh binding writes the name and icon even if setLeague is never
        // called.
        mDirtyFlags = 0x8L;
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
    // Variable IDs 3, 35 and 34 select the three variables; any other ID leaves the binding
    // unchanged and returns false, so a caller can tell that this layout has no such variable.
    if (3 == variableId) {
      setAllLeaguesSwitchedOn((Boolean) variable);
    }
    else if (35 == variableId) {
      setLeague((League) variable);
    }
    else if (34 == variableId) {
      setLastPosition((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAllLeaguesSwitchedOn(@Nullable Boolean AllLeaguesSwitchedOn) {
    this.mAllLeaguesSwitchedOn = AllLeaguesSwitchedOn;
  }

  @Override
  public void setLeague(@Nullable League League) {
    this.mLeague = League;
    synchronized(this) {
      // Bit 0x2 is the league bit; it lies inside the 0xa mask, so the next executeBindings
      // rewrites both league views.
      mDirtyFlags |= 0x2L;
    }
    // Uses the same ID 35 that setVariable maps to the league, so observers of this binding see
    // the league property change.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setLastPosition(@Nullable Boolean LastPosition) {
    this.mLastPosition = LastPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that a setLeague arriving while the views are
      // being updated sets a fresh bit and is picked up by a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    League league = mLeague;

    boolean hasWinners = false;
    java.lang.String leagueName = null;
    int leagueIconVisibility = 0;

    // 0xa is 0x2 (league set) or 0x8 (invalidateAll); either one recomputes the league-derived
    // values.
    if ((dirtyFlags & 0xaL) != 0) {



        // A null league leaves hasWinners false and leagueName null, so the icon is hidden and the
        // name text is cleared.
        if (league != null) {
          // read league.hasWinners
          hasWinners = league.getHasWinners();
          // read league.name
          leagueName = league.getName();
        }
      if((dirtyFlags & 0xaL) != 0) {
        if(hasWinners) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read league.hasWinners ? View.VISIBLE : View.GONE
        leagueIconVisibility = ((hasWinners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.leagueIcon.setVisibility(leagueIconVisibility);
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, which avoids
      // redundant layout passes when only the icon flag differs.
      TextViewBindingAdapter.setText(this.tvLeagueName, leagueName);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
