/*
 * Holds typed references to the views of the cell_timeline_missed_penalty layout, plus static
 * inflate and bind entry points that return this type. The references are set once in the
 * constructor and never reassigned. The nested player block is exposed as a
 * CellTimelinePlayerDetailsBinding rather than a raw view. Each overload without a component
 * argument forwards to its counterpart with DataBindingUtil's default component, and those
 * deprecated variants do the actual work through ViewDataBinding.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class CellTimelineMissedPenaltyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Filled by the subclass through CellTimelinePlayerDetailsBinding.bind on the included view,
     * giving access to the player's photo, name, assist and team-position views.
     */
    @NonNull
    public final CellTimelinePlayerDetailsBinding layoutPlayer;

    @NonNull
    public final TextView tvMatchMinutes;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected CellTimelineMissedPenaltyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialDivider divider, ImageView ivLogo, CellTimelinePlayerDetailsBinding layoutPlayer, TextView tvMatchMinutes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivLogo = ivLogo;
        this.layoutPlayer = layoutPlayer;
        this.tvMatchMinutes = tvMatchMinutes;
        this.tvTitle = tvTitle;
    }

    @NonNull

    public static CellTimelineMissedPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent supplies layout params without
        // the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CellTimelineMissedPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellTimelineMissedPenaltyBinding) inflateInternal(inflater, R.layout.cell_timeline_missed_penalty, root, attachToRoot, component);
    }

    @NonNull

    public static CellTimelineMissedPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CellTimelineMissedPenaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root view gets no parent layout params until it
        // is added somewhere.
        return (CellTimelineMissedPenaltyBinding) inflateInternal(inflater, R.layout.cell_timeline_missed_penalty, null, false, component);
    }

    public static CellTimelineMissedPenaltyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTimelineMissedPenaltyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed here, so view is expected to be the root inflated from
        // cell_timeline_missed_penalty.
        return (CellTimelineMissedPenaltyBinding) bind(component, view, R.layout.cell_timeline_missed_penalty);
    }
}
