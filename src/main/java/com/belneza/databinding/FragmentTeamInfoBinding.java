/*
 * Declares the data binding for the team-info layout: typed view fields, a nested binding for an
 * included match card, and one bindable Match variable. The setter for that variable is abstract
 * here and implemented by the concrete binding class. Every inflate and bind overload ends in
 * ViewDataBinding, with either the default component from DataBindingUtil or a supplied one.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;
import com.belneza.vo.Match;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentTeamInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView competitionLabel;

    @NonNull
    public final RecyclerView competitionsList;

    @NonNull
    public final CellMatchCardGradientBinding layoutTeamMatch;

    @NonNull
    public final MaterialButton seeAllStatBtn;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected Match mMatch;

    protected FragmentTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView competitionLabel, RecyclerView competitionsList,
            CellMatchCardGradientBinding layoutTeamMatch, MaterialButton seeAllStatBtn,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.competitionLabel = competitionLabel;
        this.competitionsList = competitionsList;
        this.layoutTeamMatch = layoutTeamMatch;
        this.seeAllStatBtn = seeAllStatBtn;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind. The views do not
     * update synchronously.
     */
    public abstract void setMatch(@Nullable Match match);

    @Nullable
    public Match getMatch() {
        return mMatch;
    }

    @NonNull
    public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The four-argument overload it calls is
        // deprecated only as a direct entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_team_info and returns the binding registered
        // for that layout, typed by the explicit type argument.
        return ViewDataBinding.<FragmentTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_team_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_team_info, null, false, component);
    }

    @NonNull
    public static FragmentTeamInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view was inflated from
        // fragment_team_info.
        return (FragmentTeamInfoBinding)bind(component, view, R.layout.fragment_team_info);
    }
}
