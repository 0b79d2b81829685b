/*
 * Holds typed references to the views of the fragment_cup_stats layout: a tabbed pager screen with
 * its own toolbar under a ConstraintLayout root. Both inflate overloads end in bind. bind finds
 * each child by ID and passes them all to the private constructor at once, so no instance exists
 * with a missing view.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belneza.R;
import com.belneza.utils.ScalableTabLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCupStatsBinding implements ViewBinding {
    public final ConstraintLayout clCollapsedToolbar;
    private final ConstraintLayout rootView;
    public final ScalableTabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final TextView tvNotAvailable;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    private FragmentCupStatsBinding(ConstraintLayout rootView, ConstraintLayout clCollapsedToolbar, ScalableTabLayout tabLayout, MaterialToolbar toolbar, TextView tvNotAvailable, TextView tvTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.clCollapsedToolbar = clCollapsedToolbar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvNotAvailable = tvNotAvailable;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Returns the view passed to bind rather than a child, so this is the view a caller attaches
     * or uses as content.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCupStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is only used for layout params unless attachToParent is true. In that case it must be
     * non-null, because addView is called on it directly.
     */
    public static FragmentCupStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cup_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up six children in order, updating id before each search. The first null lookup falls
     * through every nested check to the throw, whose message names that ID. For example, a layout
     * without tv_not_available fails with id equal to R.id.tv_not_available, and tvTitle and
     * view_pager are never searched.
     */
    public static FragmentCupStatsBinding bind(View rootView) {
        int id = R.id.clCollapsedToolbar;
        ConstraintLayout clCollapsedToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCollapsedToolbar);
        if (clCollapsedToolbar != null) {
            id = R.id.tab_layout;
            ScalableTabLayout tabLayout = (ScalableTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tv_not_available;
                    TextView tvNotAvailable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_not_available);
                    if (tvNotAvailable != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            id = R.id.view_pager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                            if (viewPager != null) {
                                // The root is cast, not searched for, and must be a
                                // ConstraintLayout or the cast throws.
                                return new FragmentCupStatsBinding((ConstraintLayout) rootView, clCollapsedToolbar, tabLayout, toolbar, tvNotAvailable, tvTitle, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
