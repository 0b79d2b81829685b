/*
 * Declares the data-binding type for the fragment_fantasy_home layout. It exposes the screen's ad
 * banner, squad, points, matches and top-player sections, plus two bindable variables, a Season
 * and a Squad. The class is abstract: its setters have no body here, and the concrete object comes
 * from ViewDataBinding.inflateInternal or the static bind, which select it by layout ID. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones that take an explicit component. Every path therefore ends in one of two library
 * calls. The getters return whatever was last stored, or null before anything is set.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belneza.R;
import com.belneza.vo.Season;
import com.belneza.vo.fantasy.Squad;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentFantasyHomeBinding extends ViewDataBinding {
    public final AdView adView;
    public final MaterialButton btnCreateOrCompleteSquad;
    public final MaterialButton btnFormation;
    public final MaterialButton btnTransfers;
    public final ConstraintLayout clMatches;
    public final ConstraintLayout clPoints;
    public final ConstraintLayout clSquad;
    public final ConstraintLayout clTopPlayers;
    public final ConstraintLayout clTransferAndFormation;
    public final ImageView ivNoRoundMatches;
    public final ImageView ivNoTopPlayers;
    public final ImageView ivSquadStatus;
    /**
     * Protected so that subclass implementations of setSeason and setSquad can write these fields.
     * getSeason and getSquad read them back.
     */
    @Bindable
    protected Season mSeason;
    @Bindable
    protected Squad mSquad;
    public final RecyclerView rvMatches;
    public final RecyclerView rvPoints;
    public final RecyclerView rvTopPlayers;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvCurrentGameWeek;
    public final TextView tvDeadline;
    public final TextView tvMatchesTitle;
    public final TextView tvMyPointsTitle;
    public final TextView tvPoints;
    public final TextView tvPointsViewAll;
    public final TextView tvSquadSubtitle;
    public final TextView tvSquadTitle;
    public final TextView tvTopPlayers;
    public final TextView tvTransfersTitle;
    public final TextView tvViewAll;
    public final TextView tvViewAllPlayers;
    public final View viewPointsDivider;
    public final View viewPointsDivider1;

    /**
     * Abstract here; the instance returned by inflate or bind supplies the body.
     */
    public abstract void setSeason(Season season);

    public abstract void setSquad(Squad squad);

    public Squad getSquad() {
        return this.mSquad;
    }

    public Season getSeason() {
        return this.mSeason;
    }

    /**
     * Takes every view already found in the inflated tree. _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding unchanged. Only subclasses can call this, since the
     * constructor is protected and the class is abstract.
     */
    protected FragmentFantasyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, MaterialButton btnCreateOrCompleteSquad, MaterialButton btnFormation, MaterialButton btnTransfers, ConstraintLayout clMatches, ConstraintLayout clPoints, ConstraintLayout clSquad, ConstraintLayout clTopPlayers, ConstraintLayout clTransferAndFormation, ImageView ivNoRoundMatches, ImageView ivNoTopPlayers, ImageView ivSquadStatus, RecyclerView rvMatches, RecyclerView rvPoints, RecyclerView rvTopPlayers, SwipeRefreshLayout swipeRefresh, TextView tvCurrentGameWeek, TextView tvDeadline, TextView tvMatchesTitle, TextView tvMyPointsTitle, TextView tvPoints, TextView tvPointsViewAll, TextView tvSquadSubtitle, TextView tvSquadTitle, TextView tvTopPlayers, TextView tvTransfersTitle, TextView tvViewAll, TextView tvViewAllPlayers, View viewPointsDivider, View viewPointsDivider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnCreateOrCompleteSquad = btnCreateOrCompleteSquad;
        this.btnFormation = btnFormation;
        this.btnTransfers = btnTransfers;
        this.clMatches = clMatches;
        this.clPoints = clPoints;
        this.clSquad = clSquad;
        this.clTopPlayers = clTopPlayers;
        this.clTransferAndFormation = clTransferAndFormation;
        this.ivNoRoundMatches = ivNoRoundMatches;
        this.ivNoTopPlayers = ivNoTopPlayers;
        this.ivSquadStatus = ivSquadStatus;
        this.rvMatches = rvMatches;
        this.rvPoints = rvPoints;
        this.rvTopPlayers = rvTopPlayers;
        this.swipeRefresh = swipeRefresh;
        this.tvCurrentGameWeek = tvCurrentGameWeek;
        this.tvDeadline = tvDeadline;
        this.tvMatchesTitle = tvMatchesTitle;
        this.tvMyPointsTitle = tvMyPointsTitle;
        this.tvPoints = tvPoints;
        this.tvPointsViewAll = tvPointsViewAll;
        this.tvSquadSubtitle = tvSquadSubtitle;
        this.tvSquadTitle = tvSquadTitle;
        this.tvTopPlayers = tvTopPlayers;
        this.tvTransfersTitle = tvTransfersTitle;
        this.tvViewAll = tvViewAll;
        this.tvViewAllPlayers = tvViewAllPlayers;
        this.viewPointsDivider = viewPointsDivider;
        this.viewPointsDivider1 = viewPointsDivider1;
    }

    /**
     * root and attachToRoot are handed to inflateInternal, so the library does any attaching,
     * unlike the view-binding classes above that call addView themselves.
     */
    public static FragmentFantasyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFantasyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFantasyHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fantasy_home, root, attachToRoot, component);
    }

    public static FragmentFantasyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFantasyHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root is detached and has no
        // parent-derived layout params until it is added elsewhere.
        return (FragmentFantasyHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fantasy_home, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentFantasyHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFantasyHomeBinding bind(View view, Object component) {
        // Calls the static ViewDataBinding.bind with the layout ID so the library can choose the
        // matching subclass. The cast assumes the view was inflated from fragment_fantasy_home.
        return (FragmentFantasyHomeBinding) bind(component, view, R.layout.fragment_fantasy_home);
    }
}
