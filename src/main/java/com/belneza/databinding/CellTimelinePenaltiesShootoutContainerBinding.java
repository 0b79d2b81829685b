/*
 * Holds a typed reference to the single LinearLayout of the
 * cell_timeline_penalties_shootout_container layout. It also offers static inflate and bind entry
 * points that return this type. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil's default component, and those deprecated variants do the
 * inflating or binding through ViewDataBinding.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellTimelinePenaltiesShootoutContainerBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 0, the root, so it is the same LinearLayout the binding's
     * root refers to.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected CellTimelinePenaltiesShootoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull

    public static CellTimelinePenaltiesShootoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent supplies layout params without
        // the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CellTimelinePenaltiesShootoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellTimelinePenaltiesShootoutContainerBinding) inflateInternal(inflater, R.layout.cell_timeline_penalties_shootout_container, root, attachToRoot, component);
    }

    @NonNull

    public static CellTimelinePenaltiesShootoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CellTimelinePenaltiesShootoutContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view itself.
        return (CellTimelinePenaltiesShootoutContainerBinding) inflateInternal(inflater, R.layout.cell_timeline_penalties_shootout_container, null, false, component);
    }

    public static CellTimelinePenaltiesShootoutContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTimelinePenaltiesShootoutContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so view is expected to be the root inflated from
        // cell_timeline_penalties_shootout_container.
        return (CellTimelinePenaltiesShootoutContainerBinding) bind(component, view, R.layout.cell_timeline_penalties_shootout_container);
    }
}
