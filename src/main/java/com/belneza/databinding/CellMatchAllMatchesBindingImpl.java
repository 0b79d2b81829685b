/*
 * Concrete binding for the match cell: it finds the layout's views, tracks which inputs changed in
 * a bit mask, and writes Match data into the views when the base class runs executeBindings.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the mask, then updates only the view groups whose bits are set. A click on the root
 * layout is routed through mCallback4 to _internalCallbackOnClick, which forwards the current
 * match to the listener.
 */
package com.belneza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.utils.ViewsExtensionsKt;

public class CellMatchAllMatchesBindingImpl extends CellMatchAllMatchesBinding implements com.belneza.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings needs no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views that have ids but no bound expressions to binding slots 7 to 11; slots 0 to 6
    // hold the views that receive data.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.barrier1, 8);
    sViewsWithIds.put(R.id.tv_score, 9);
    sViewsWithIds.put(R.id.tvDate, 10);
    sViewsWithIds.put(R.id.barrier2, 11);
  }
  /**
   * Created once in the constructor with source id 1. It is attached to llMatch only during a full
   * rebind (bit 0x4).
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback4;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public CellMatchAllMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve is the size of the bindings array: slots 0 to 11 cover every mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CellMatchAllMatchesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout (llMatch). Zero local fields means no observable objects
    // are watched, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Barrier) bindings[8]
      , (androidx.constraintlayout.widget.Barrier) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the layout tags on the bound views after mapping so they no longer carry binding
    // markers.
    this.ivAwayTeam.setTag(null);
    this.ivFavorite.setTag(null);
    this.ivHomeTeam.setTag(null);
    this.llMatch.setTag(null);
    this.tvAwayTeam.setTag(null);
    this.tvHomeTeam.setTag(null);
    this.tvTime.setTag(null);
    // Links the root view to this binding, so a later bind on the same view returns this instance.
    setRootTag(root);
    // listeners
    mCallback4 = new com.belneza.generated.callback.OnClickListener(this, 1);
    // Called last so the first pass writes every view and installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone is enough, because both the 0x6 and the 0x4 checks in
        // executeBindings include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one added by a setter after the last pass, means a pass is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    if (36 == variableId) {
      setListener((com.belneza.utils.recyclerview.OnItemClickListener) variable);
    }
    else if (37 == variableId) {
      setMatch((com.belneza.vo.Match) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.belneza.utils.recyclerview.OnItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 is not tested by any block in executeBindings, so a listener change alone updates
      // no view. This works because the click callback reads mListener at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setMatch(@Nullable com.belneza.vo.Match Match) {
    this.mMatch = Match;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so a new match refreshes images, names and
      // visibilities.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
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
      // Snapshot and clear happen under the same lock the setters use, so a set that arrives
      // mid-pass leaves a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String matchAwayTeamName = null;
    java.lang.String matchAwayTeamLogoUrl = null;
    java.lang.String matchHomeTeamLogoUrl = null;
    com.belneza.utils.recyclerview.OnItemClickListener listener = mListener;
    java.lang.String matchHomeTeamName = null;
    com.belneza.vo.Match match = mMatch;
    int tvTimeAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    int ivFavoriteAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;

    // 0x6 is the match bit (0x2) or the full-rebind bit (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
        com.belneza.vo.Team matchAway = null;
        boolean matchLive = false;
        com.belneza.vo.Team matchHome = null;
        boolean matchFavorite = false;

        // With a null match every derived value keeps its default: names and logo URLs stay null,
        // tvTime becomes GONE and ivFavorite INVISIBLE.
        if (match != null) {
          // read match.away
          matchAway = match.getAway();
          // read match.live
          matchLive = match.isLive();
          // read match.home
          matchHome = match.getHome();
          // read match.favorite
          matchFavorite = match.isFavorite();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(matchLive) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(matchFavorite) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        // A match with a null away or home team leaves that side's name and logo URL null without
        // touching the other side.
        if (matchAway != null) {
          // read match.away.name
          matchAwayTeamName = matchAway.getName();
          // read match.away.logoUrl
          matchAwayTeamLogoUrl = matchAway.getLogoUrl();
        }
        if (matchHome != null) {
          // read match.home.logoUrl
          matchHomeTeamLogoUrl = matchHome.getLogoUrl();
          // read match.home.name
          matchHomeTeamName = matchHome.getName();
        }

        // Example: live true gives VISIBLE, live false gives GONE, so the time view takes no
        // space. A non-favorite gets INVISIBLE instead, keeping its space in the layout.
        tvTimeAndroidViewViewGONEAndroidViewViewVISIBLE = ((matchLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        ivFavoriteAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((matchFavorite) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The placeholder drawable is resolved from each view's own context on every pass and
        // handed to loadImage along with the URL, which may be null.
        ViewsExtensionsKt.loadImage(this.ivAwayTeam, matchAwayTeamLogoUrl, AppCompatResources.getDrawable(this.ivAwayTeam.getContext(), R.drawable.ic_team_flag_place_holder_20dp), false, false, false, null);
        this.ivFavorite.setVisibility(ivFavoriteAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
        ViewsExtensionsKt.loadImage(this.ivHomeTeam, matchHomeTeamLogoUrl, AppCompatResources.getDrawable(this.ivHomeTeam.getContext(), R.drawable.ic_team_flag_place_holder_20dp), false, false, false, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayTeam, matchAwayTeamName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTeam, matchHomeTeamName);
        this.tvTime.setVisibility(tvTimeAndroidViewViewGONEAndroidViewViewVISIBLE);
    }
    // Only the constructor or invalidateAll sets 0x4, so the click listener is installed once
    // rather than on every match change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.llMatch.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.belneza.vo.Match match = mMatch;
    // Both fields are read at click time, so the latest match and listener apply even before the
    // next rebind. The match may be null and is passed on unchanged.
    com.belneza.utils.recyclerview.OnItemClickListener listener = mListener;
    // listener != null
    boolean listenerOnItemClickJavaLangObjectNull = false;

    listenerOnItemClickJavaLangObjectNull = (listener) != (null);
    // With no listener set, the click is ignored.
    if (listenerOnItemClickJavaLangObjectNull) {
      listener.onItemClick(callbackArg_0, match);
    }
  }
}
