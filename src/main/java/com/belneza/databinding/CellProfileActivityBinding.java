/*
 * Exposes the views of the cell_profile_activity layout as typed fields and holds the
 * ProfileActivity shown in the cell. The subclass fills the fields from the inflated layout and
 * implements setProfileActivity. The static factories either inflate
 * R.layout.cell_profile_activity or attach to a view already inflated from it, and each one routes
 * through ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.belneza.vo.ProfileActivity;

public abstract class CellProfileActivityBinding extends ViewDataBinding {

    /**
     * Each public view field is set once in the constructor from the slot the subclass pulled out
     * of the inflated layout.
     */
    @NonNull
    public final ConstraintLayout clActivity;

    /**
     * Groups are ConstraintLayout helpers that switch the visibility of the views they reference
     * as one unit.
     */
    @NonNull
    public final Group groupDividerMatchResult;

    @NonNull
    public final Group groupRecommendedSubs;

    /**
     * A Guideline is a layout-only anchor for constraints and draws nothing.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivActivityLogo;

    @NonNull
    public final ImageView ivAwayTeam;

    @NonNull
    public final ImageView ivHomeTeam;

    @NonNull
    public final ImageView ivPlayerInArrow;

    @NonNull
    public final ImageView ivPlayerInPhoto;

    @NonNull
    public final ImageView ivPlayerOutArrow;

    @NonNull
    public final ImageView ivPlayerOutPhoto;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvActivityHelper;

    @NonNull
    public final TextView tvAwayTeam;

    @NonNull
    public final TextView tvHomeTeam;

    @NonNull
    public final TextView tvPlayerInName;

    @NonNull
    public final TextView tvPlayerOutName;

    @NonNull
    public final TextView tvScore;

    /**
     * Holds the last value given to setProfileActivity and may be null; the subclass reads it when
     * it rebinds.
     */
    @Bindable
    protected ProfileActivity mProfileActivity;

    /**
     * Argument order must match the positional list in CellProfileActivityBindingImpl, which casts
     * each bindings slot into the matching parameter; swapping two parameters of the same type
     * still compiles but wires the wrong view.
     */
    protected CellProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clActivity, Group groupDividerMatchResult, Group groupRecommendedSubs,
        Guideline guideline2, ImageView ivActivityLogo, ImageView ivAwayTeam,
        ImageView ivHomeTeam, ImageView ivPlayerInArrow, ImageView ivPlayerInPhoto,
        ImageView ivPlayerOutArrow, ImageView ivPlayerOutPhoto, TextView tvActivity,
        TextView tvActivityHelper, TextView tvAwayTeam, TextView tvHomeTeam,
        TextView tvPlayerInName, TextView tvPlayerOutName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clActivity = clActivity;
        this.groupDividerMatchResult = groupDividerMatchResult;
        this.groupRecommendedSubs = groupRecommendedSubs;
        this.guideline2 = guideline2;
        this.ivActivityLogo = ivActivityLogo;
        this.ivAwayTeam = ivAwayTeam;
        this.ivHomeTeam = ivHomeTeam;
        this.ivPlayerInArrow = ivPlayerInArrow;
        this.ivPlayerInPhoto = ivPlayerInPhoto;
        this.ivPlayerOutArrow = ivPlayerOutArrow;
        this.ivPlayerOutPhoto = ivPlayerOutPhoto;
        this.tvActivity = tvActivity;
        this.tvActivityHelper = tvActivityHelper;
        this.tvAwayTeam = tvAwayTeam;
        this.tvHomeTeam = tvHomeTeam;
        this.tvPlayerInName = tvPlayerInName;
        this.tvPlayerOutName = tvPlayerOutName;
        this.tvScore = tvScore;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted and
     * leads to null names and logo URLs being pushed to the team views.
     */
    public abstract void setProfileActivity(@Nullable ProfileActivity profileActivity);

    @Nullable
    public ProfileActivity getProfileActivity() {
        // Returns whatever was last set, or null before any call.
        return mProfileActivity;
    }

    @NonNull
    public static CellProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot mean the same as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellProfileActivityBinding>inflateInternal(inflater, R.layout.cell_profile_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CellProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellProfileActivityBinding>inflateInternal(inflater, R.layout.cell_profile_activity, null, false, component);
    }

    public static CellProfileActivityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_profile_activity layout, since the lookup
        // and the cast depend on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellProfileActivityBinding)bind(component, view, R.layout.cell_profile_activity);
    }
}
