/*
 * Binds the fragment_bonus layout: a ConstraintLayout root holding an ad container, four sections
 * for invite, rate, trivia and video, a Group, and the section buttons, icons, labels and
 * counters. inflate turns the layout into views and hands the root to bind. bind searches for 23
 * children by id in a fixed order. It stops at the first that is missing and throws with that
 * view's resource name; otherwise it passes them all to the private constructor. The resulting
 * holder keeps every view in a final field for callers to read.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBonusBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to ConstraintLayout, and getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and refers to a view inside the tree under
   * rootView.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clInviteFriend;

  @NonNull
  public final ConstraintLayout clRateApp;

  @NonNull
  public final ConstraintLayout clTrivia;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  @NonNull
  public final Group gBonusScreen;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInviteAFriend;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivRateApp1;

  @NonNull
  public final ImageView ivTrivia;

  @NonNull
  public final MaterialButton mbInviteFriend;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvInvitationPointsPerEach;

  @NonNull
  public final TextView tvInvitationUsedLimits;

  @NonNull
  public final TextView tvInviteAFriendLabel;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvRateAppPoints;

  @NonNull
  public final TextView tvTrivia;

  @NonNull
  public final TextView tvTriviaDescription;

  @NonNull
  public final TextView tvVideosPointsPerEach;

  @NonNull
  public final TextView tvVideosUsedLimits;

  @NonNull
  public final TextView tvWatchAVideoLabel;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after all 23 lookups succeed; no field can be null.
   */
  private FragmentBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout clInviteFriend,
      @NonNull ConstraintLayout clRateApp, @NonNull ConstraintLayout clTrivia,
      @NonNull ConstraintLayout clWatchVideo, @NonNull Group gBonusScreen,
      @NonNull ImageView ivArrow, @NonNull ImageView ivInviteAFriend,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivRateApp1, @NonNull ImageView ivTrivia,
      @NonNull MaterialButton mbInviteFriend, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvInvitationPointsPerEach, @NonNull TextView tvInvitationUsedLimits,
      @NonNull TextView tvInviteAFriendLabel, @NonNull TextView tvRateApp,
      @NonNull TextView tvRateAppPoints, @NonNull TextView tvTrivia,
      @NonNull TextView tvTriviaDescription, @NonNull TextView tvVideosPointsPerEach,
      @NonNull TextView tvVideosUsedLimits, @NonNull TextView tvWatchAVideoLabel) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clInviteFriend = clInviteFriend;
    this.clRateApp = clRateApp;
    this.clTrivia = clTrivia;
    this.clWatchVideo = clWatchVideo;
    this.gBonusScreen = gBonusScreen;
    this.ivArrow = ivArrow;
    this.ivInviteAFriend = ivInviteAFriend;
    this.ivPlayButton = ivPlayButton;
    this.ivRateApp1 = ivRateApp1;
    this.ivTrivia = ivTrivia;
    this.mbInviteFriend = mbInviteFriend;
    this.pbLoading = pbLoading;
    this.tvInvitationPointsPerEach = tvInvitationPointsPerEach;
    this.tvInvitationUsedLimits = tvInvitationUsedLimits;
    this.tvInviteAFriendLabel = tvInviteAFriendLabel;
    this.tvRateApp = tvRateApp;
    this.tvRateAppPoints = tvRateAppPoints;
    this.tvTrivia = tvTrivia;
    this.tvTriviaDescription = tvTriviaDescription;
    this.tvVideosPointsPerEach = tvVideosPointsPerEach;
    this.tvVideosUsedLimits = tvVideosUsedLimits;
    this.tvWatchAVideoLabel = tvWatchAVideoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params declared on the layout's root are not resolved against
   * a container.
   */
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is a separate addView, which fails when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block. For example, if both clTrivia and
    // tvTrivia are absent, id holds R.id.clTrivia when the block exits, and only that name is
    // reported.
    missingId: {
      id = R.id.adViewContainer;
      // findChildViewById is generic, so the declared variable type sets the cast. A view with
      // this id but of another class throws ClassCastException here instead of giving null.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.clInviteFriend;
      ConstraintLayout clInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (clInviteFriend == null) {
        break missingId;
      }

      id = R.id.clRateApp;
      ConstraintLayout clRateApp = ViewBindings.findChildViewById(rootView, id);
      if (clRateApp == null) {
        break missingId;
      }

      id = R.id.clTrivia;
      ConstraintLayout clTrivia = ViewBindings.findChildViewById(rootView, id);
      if (clTrivia == null) {
        break missingId;
      }

      id = R.id.clWatchVideo;
      ConstraintLayout clWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (clWatchVideo == null) {
        break missingId;
      }

      id = R.id.gBonusScreen;
      // The Group is found by the same search of the root's children, so it has to be a
      // descendant; the root itself is never matched.
      Group gBonusScreen = ViewBindings.findChildViewById(rootView, id);
      if (gBonusScreen == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivInviteAFriend;
      ImageView ivInviteAFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAFriend == null) {
        break missingId;
      }

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ivRateApp1;
      ImageView ivRateApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRateApp1 == null) {
        break missingId;
      }

      id = R.id.ivTrivia;
      ImageView ivTrivia = ViewBindings.findChildViewById(rootView, id);
      if (ivTrivia == null) {
        break missingId;
      }

      id = R.id.mbInviteFriend;
      // Declared as MaterialButton, so the view with this id must be that widget or a subclass of
      // it.
      MaterialButton mbInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (mbInviteFriend == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvInvitationPointsPerEach;
      TextView tvInvitationPointsPerEach = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationPointsPerEach == null) {
        break missingId;
      }

      id = R.id.tvInvitationUsedLimits;
      TextView tvInvitationUsedLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationUsedLimits == null) {
        break missingId;
      }

      id = R.id.tvInviteAFriendLabel;
      TextView tvInviteAFriendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAFriendLabel == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvRateAppPoints;
      TextView tvRateAppPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAppPoints == null) {
        break missingId;
      }

      id = R.id.tvTrivia;
      TextView tvTrivia = ViewBindings.findChildViewById(rootView, id);
      if (tvTrivia == null) {
        break missingId;
      }

      id = R.id.tvTriviaDescription;
      TextView tvTriviaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTriviaDescription == null) {
        break missingId;
      }

      id = R.id.tvVideosPointsPerEach;
      TextView tvVideosPointsPerEach = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosPointsPerEach == null) {
        break missingId;
      }

      id = R.id.tvVideosUsedLimits;
      TextView tvVideosUsedLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosUsedLimits == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all 23 children were found.
      id = R.id.tvWatchAVideoLabel;
      TextView tvWatchAVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAVideoLabel == null) {
        break missingId;
      }

      // The root is cast only after every child lookup. A root that isn't a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new FragmentBonusBinding((ConstraintLayout) rootView, adViewContainer, clInviteFriend,
          clRateApp, clTrivia, clWatchVideo, gBonusScreen, ivArrow, ivInviteAFriend, ivPlayButton,
          ivRateApp1, ivTrivia, mbInviteFriend, pbLoading, tvInvitationPointsPerEach,
          tvInvitationUsedLimits, tvInviteAFriendLabel, tvRateApp, tvRateAppPoints, tvTrivia,
          tvTriviaDescription, tvVideosPointsPerEach, tvVideosUsedLimits, tvWatchAVideoLabel);
    }
    // getResourceName expands the failed id into its full resource name for the message; an id the
    // resources don't know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
