/*
 * Looks up the three required children of the content_main layout, a BottomNavigationView, a Group
 * and a FragmentContainerView, and keeps them together with the root ConstraintLayout. inflate
 * creates the layout and then calls bind, which checks each id in turn and stops at the first
 * missing one with an exception naming that resource. The object has no rebind cycle or mutable
 * state; its fields are fixed once the constructor runs.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationHome;

  @NonNull
  public final Group groupMainNav;

  @NonNull
  public final FragmentContainerView mainNavFragment;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationHome, @NonNull Group groupMainNav,
      @NonNull FragmentContainerView mainNavFragment) {
    this.rootView = rootView;
    this.bottomNavigationHome = bottomNavigationHome;
    this.groupMainNav = groupMainNav;
    this.mainNavFragment = mainNavFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand gives the same tree as attaching,
    // while a non-null parent still supplies layout params; with attachToParent true a null parent
    // throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave early with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_navigation_home;
      BottomNavigationView bottomNavigationHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationHome == null) {
        break missingId;
      }

      id = R.id.group_main_nav;
      Group groupMainNav = ViewBindings.findChildViewById(rootView, id);
      if (groupMainNav == null) {
        break missingId;
      }

      id = R.id.main_nav_fragment;
      FragmentContainerView mainNavFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavigationHome, groupMainNav,
          mainNavFragment);
    }
    // The failing id is turned into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
