/*
 * Exposes the single header TextView of the cell_profile_activity_header layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * routes through ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_profile_activity_header, and the subclass supplies the view through the
 * constructor.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneza.R;

public abstract class CellProfileActivityHeaderBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the slot the subclass found by id.
     */
    @NonNull
    public final TextView tvHeader;

    /**
     * The subclass passes the header view as the only view argument.
     */
    protected CellProfileActivityHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static CellProfileActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot mean the same as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProfileActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellProfileActivityHeaderBinding>inflateInternal(inflater, R.layout.cell_profile_activity_header, root, attachToRoot, component);
    }

    @NonNull
    public static CellProfileActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellProfileActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellProfileActivityHeaderBinding>inflateInternal(inflater, R.layout.cell_profile_activity_header, null, false, component);
    }

    public static CellProfileActivityHeaderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_profile_activity_header layout, because
        // the lookup and the cast rely on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellProfileActivityHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CellProfileActivityHeaderBinding)bind(component, view, R.layout.cell_profile_activity_header);
    }
}
