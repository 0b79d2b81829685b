/*
 * Holds typed references to the views of the cell_timeline_penalties_shootout layout: a home and
 * an away container, each with an ImageView and a TextView. It also offers static inflate and bind
 * entry points that return this type. The fields are assigned once in the constructor and never
 * change. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component, and those deprecated variants do the inflating or binding
 * through ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellTimelinePenaltiesShootoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAwayEvent;

    @NonNull
    public final ConstraintLayout clHomeEvent;

    @NonNull
    public final ImageView ivAwayPenalty;

    @NonNull
    public final ImageView ivHomePenalty;

    @NonNull
    public final TextView tvAwayPenalty;

    @NonNull
    public final TextView tvHomePenalty;

    /**
     * Parameters come in away-before-home order within each view kind; the subclass must pass its
     * slots in exactly this order, or home and away views swap.
     */
    protected CellTimelinePenaltiesShootoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAwayEvent, ConstraintLayout clHomeEvent, ImageView ivAwayPenalty, ImageView ivHomePenalty, TextView tvAwayPenalty, TextView tvHomePenalty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAwayEvent = clAwayEvent;
        this.clHomeEvent = clHomeEvent;
        this.ivAwayPenalty = ivAwayPenalty;
        this.ivHomePenalty = ivHomePenalty;
        this.tvAwayPenalty = tvAwayPenalty;
        this.tvHomePenalty = tvHomePenalty;
    }

    @NonNull

    public static CellTimelinePenaltiesShootoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent supplies layout params without
        // the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CellTimelinePenaltiesShootoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, always with the
        // cell_timeline_penalties_shootout layout id.
        return (CellTimelinePenaltiesShootoutBinding) inflateInternal(inflater, R.layout.cell_timeline_penalties_shootout, root, attachToRoot, component);
    }

    @NonNull

    public static CellTimelinePenaltiesShootoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CellTimelinePenaltiesShootoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view itself.
        return (CellTimelinePenaltiesShootoutBinding) inflateInternal(inflater, R.layout.cell_timeline_penalties_shootout, null, false, component);
    }

    public static CellTimelinePenaltiesShootoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTimelinePenaltiesShootoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so view is expected to be a root inflated from
        // cell_timeline_penalties_shootout.
        return (CellTimelinePenaltiesShootoutBinding) bind(component, view, R.layout.cell_timeline_penalties_shootout);
    }
}
