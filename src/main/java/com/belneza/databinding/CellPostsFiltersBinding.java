/*
 * Exposes the views of the cell_posts_filters layout as typed fields, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_posts_filters, and the data binding
 * library uses that id to return the concrete subclass holding the layout's views.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellPostsFiltersBinding extends ViewDataBinding {

    /**
     * The three view fields are each set once by the constructor, in the order the subclass passes
     * them.
     */
    @NonNull
    public final LinearLayout llEvent;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvEvent;

    /**
     * The view arguments must keep this exact order, because the subclass passes them positionally
     * from its bindings array.
     */
    protected CellPostsFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llEvent, LinearLayout llMain, TextView tvEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEvent = llEvent;
        this.llMain = llMain;
        this.tvEvent = tvEvent;
    }

    @NonNull
    public static CellPostsFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; root and attachToRoot mean the
        // same as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPostsFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellPostsFiltersBinding>inflateInternal(inflater, R.layout.cell_posts_filters, root, attachToRoot, component);
    }

    @NonNull
    public static CellPostsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPostsFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellPostsFiltersBinding>inflateInternal(inflater, R.layout.cell_posts_filters, null, false, component);
    }

    public static CellPostsFiltersBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_posts_filters layout, because bind looks
        // the binding up by that layout id and the cast relies on it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPostsFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellPostsFiltersBinding)bind(component, view, R.layout.cell_posts_filters);
    }
}
