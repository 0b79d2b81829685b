/*
 * Wraps the statistics layout, whose root is a SwipeRefreshLayout, and gives callers typed fields
 * for its required views. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by ID in order and throws naming the first one it cannot find. The swipeRefresh field
 * is not looked up: it is the root itself, so getRoot() and swipeRefresh return the same object.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStatisticsBinding implements ViewBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final ConstraintLayout clLeagues;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clTeams;

    @NonNull
    public final ConstraintLayout frameTabLayout;

    @NonNull
    public final ImageView goalsInfoIcon;

    @NonNull
    public final LinearLayout llTopTeams;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvLeagues;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvStatsSideTitle;

    @NonNull
    public final TextView tvStatsSideTitle1;

    @NonNull
    public final TextView tvTeams;

    @NonNull
    public final TextView tvTopTeams;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the root and swipeRefresh as separate parameters, although bind passes the same object
     * for both.
     */
    private FragmentStatisticsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdView adView,
            @NonNull ConstraintLayout clLeagues, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clTeams, @NonNull ConstraintLayout frameTabLayout,
            @NonNull ImageView goalsInfoIcon, @NonNull LinearLayout llTopTeams,
            @NonNull ProgressBar pbLoading, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TabLayout tabLayout, @NonNull TextView tvLeagues, @NonNull TextView tvNoData,
            @NonNull TextView tvStatsSideTitle, @NonNull TextView tvStatsSideTitle1,
            @NonNull TextView tvTeams, @NonNull TextView tvTopTeams, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.clLeagues = clLeagues;
        this.clMain = clMain;
        this.clTeams = clTeams;
        this.frameTabLayout = frameTabLayout;
        this.goalsInfoIcon = goalsInfoIcon;
        this.llTopTeams = llTopTeams;
        this.pbLoading = pbLoading;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.tvLeagues = tvLeagues;
        this.tvNoData = tvNoData;
        this.tvStatsSideTitle = tvStatsSideTitle;
        this.tvStatsSideTitle1 = tvStatsSideTitle1;
        this.tvTeams = tvTeams;
        this.tvTopTeams = tvTopTeams;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the layout's own root reaches bind. Inflating with
        // attach set to true would return parent. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id set to the failing ID, skipping the
        // return and reaching the throw.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
            if (adView == null) {
                break missingId;
            }

            id = R.id.clLeagues;
            ConstraintLayout clLeagues = ViewBindings.findChildViewById(rootView, R.id.clLeagues);
            if (clLeagues == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, R.id.cl_main);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.clTeams;
            ConstraintLayout clTeams = ViewBindings.findChildViewById(rootView, R.id.clTeams);
            if (clTeams == null) {
                break missingId;
            }

            id = R.id.frameTabLayout;
            ConstraintLayout frameTabLayout = ViewBindings.findChildViewById(rootView, R.id.frameTabLayout);
            if (frameTabLayout == null) {
                break missingId;
            }

            id = R.id.goalsInfoIcon;
            ImageView goalsInfoIcon = ViewBindings.findChildViewById(rootView, R.id.goalsInfoIcon);
            if (goalsInfoIcon == null) {
                break missingId;
            }

            id = R.id.ll_top_teams;
            LinearLayout llTopTeams = ViewBindings.findChildViewById(rootView, R.id.ll_top_teams);
            if (llTopTeams == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
            if (pbLoading == null) {
                break missingId;
            }

            // The cast happens midway through the lookups, not at the end, so the tab_layout and
            // later IDs are never checked when it fails.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvLeagues;
            TextView tvLeagues = ViewBindings.findChildViewById(rootView, R.id.tvLeagues);
            if (tvLeagues == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tv_no_data);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_stats_side_title;
            TextView tvStatsSideTitle = ViewBindings.findChildViewById(rootView, R.id.tv_stats_side_title);
            if (tvStatsSideTitle == null) {
                break missingId;
            }

            id = R.id.tv_stats_side_title1;
            TextView tvStatsSideTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_stats_side_title1);
            if (tvStatsSideTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTeams;
            TextView tvTeams = ViewBindings.findChildViewById(rootView, R.id.tvTeams);
            if (tvTeams == null) {
                break missingId;
            }

            id = R.id.tv_top_teams;
            TextView tvTopTeams = ViewBindings.findChildViewById(rootView, R.id.tv_top_teams);
            if (tvTopTeams == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentStatisticsBinding((SwipeRefreshLayout) rootView, adView, clLeagues,
                    clMain, clTeams, frameTabLayout, goalsInfoIcon, llTopTeams, pbLoading,
                    swipeRefresh, tabLayout, tvLeagues, tvNoData, tvStatsSideTitle, tvStatsSideTitle1,
                    tvTeams, tvTopTeams, viewPager);
        }
        // getResourceName converts the numeric ID to its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
