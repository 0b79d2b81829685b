/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach them without
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every one
 * is found; the first missing id ends the search with a NullPointerException naming that id. The
 * root is itself a SwipeRefreshLayout and is held twice, as rootView for getRoot and as the public
 * swipeRefresh field. Instances come only from bind, since the constructor is private, and no
 * field changes after construction.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and typed as SwipeRefreshLayout because bind casts the root to that type. It is
   * reachable only through getRoot, and the same object is also published as swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Barriers and Groups are ConstraintLayout helpers rather than drawn views, yet bind requires
   * them like any widget, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierFavoriteMatches;

  @NonNull
  public final Barrier barrierMatchesSchedule;

  @NonNull
  public final ConstraintLayout clEmptyFavoriteMatches;

  @NonNull
  public final ConstraintLayout clMatchesScheduleContainer;

  @NonNull
  public final ConstraintLayout clPlayAndWin;

  @NonNull
  public final ConstraintLayout clProfileCard;

  /**
   * A Group applies visibility changes to all the views it references at once, so toggling this
   * field affects each view listed under it in the layout.
   */
  @NonNull
  public final Group groupNoMatchesSchedule;

  @NonNull
  public final ImageView ivBulletPoint;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivEndArrow;

  @NonNull
  public final ImageView ivNoMatches;

  @NonNull
  public final ImageView ivPlayAndWin;

  @NonNull
  public final ImageView ivPlayAndWinArrow;

  @NonNull
  public final ImageView ivProfileCardPhoto;

  @NonNull
  public final MaterialButton mbAddFavoriteTeamsLeagues;

  @NonNull
  public final MaterialButton mbAllMatchesSchedule;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar progressPaginationFeed;

  @NonNull
  public final RecyclerView rvFavoriteLeaguesMatches;

  @NonNull
  public final RecyclerView rvFeedList;

  @NonNull
  public final RecyclerView rvHorizontalNewsList;

  @NonNull
  public final RecyclerView rvMatchesSchedule;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyFavoriteMatches;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvMatchesScheduleTitle;

  @NonNull
  public final TextView tvNewsSeeAll;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNoMatches;

  @NonNull
  public final TextView tvPlayAndWinSubtitle;

  @NonNull
  public final TextView tvPlayAndWinTitle;

  @NonNull
  public final TextView tvProfileCardFollowers;

  @NonNull
  public final TextView tvProfileCardFollowing;

  @NonNull
  public final TextView tvProfileCardName;

  @NonNull
  public final TextView tvProfileCardPoints;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies bind, but
   * callers get only the View API.
   */
  @NonNull
  public final View viewNoMatches1;

  @NonNull
  public final View viewNoMatches2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The arguments
   * follow field order, and bind must match it exactly: many share a type, so a swapped pair would
   * still compile.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AdView adView,
      @NonNull Barrier barrierFavoriteMatches, @NonNull Barrier barrierMatchesSchedule,
      @NonNull ConstraintLayout clEmptyFavoriteMatches,
      @NonNull ConstraintLayout clMatchesScheduleContainer, @NonNull ConstraintLayout clPlayAndWin,
      @NonNull ConstraintLayout clProfileCard, @NonNull Group groupNoMatchesSchedule,
      @NonNull ImageView ivBulletPoint, @NonNull ImageView ivCountryFlag,
      @NonNull ImageView ivEndArrow, @NonNull ImageView ivNoMatches, @NonNull ImageView ivPlayAndWin,
      @NonNull ImageView ivPlayAndWinArrow, @NonNull ImageView ivProfileCardPhoto,
      @NonNull MaterialButton mbAddFavoriteTeamsLeagues, @NonNull MaterialButton mbAllMatchesSchedule,
      @NonNull NestedScrollView nsv, @NonNull ProgressBar progressPaginationFeed,
      @NonNull RecyclerView rvFavoriteLeaguesMatches, @NonNull RecyclerView rvFeedList,
      @NonNull RecyclerView rvHorizontalNewsList, @NonNull RecyclerView rvMatchesSchedule,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyFavoriteMatches,
      @NonNull TextView tvFeedTitle, @NonNull TextView tvMatchesScheduleTitle,
      @NonNull TextView tvNewsSeeAll, @NonNull TextView tvNewsTitle, @NonNull TextView tvNoMatches,
      @NonNull TextView tvPlayAndWinSubtitle, @NonNull TextView tvPlayAndWinTitle,
      @NonNull TextView tvProfileCardFollowers, @NonNull TextView tvProfileCardFollowing,
      @NonNull TextView tvProfileCardName, @NonNull TextView tvProfileCardPoints,
      @NonNull View viewNoMatches1, @NonNull View viewNoMatches2) {
    this.rootView = rootView;
    this.adView = adView;
    this.barrierFavoriteMatches = barrierFavoriteMatches;
    this.barrierMatchesSchedule = barrierMatchesSchedule;
    this.clEmptyFavoriteMatches = clEmptyFavoriteMatches;
    this.clMatchesScheduleContainer = clMatchesScheduleContainer;
    this.clPlayAndWin = clPlayAndWin;
    this.clProfileCard = clProfileCard;
    this.groupNoMatchesSchedule = groupNoMatchesSchedule;
    this.ivBulletPoint = ivBulletPoint;
    this.ivCountryFlag = ivCountryFlag;
    this.ivEndArrow = ivEndArrow;
    this.ivNoMatches = ivNoMatches;
    this.ivPlayAndWin = ivPlayAndWin;
    this.ivPlayAndWinArrow = ivPlayAndWinArrow;
    this.ivProfileCardPhoto = ivProfileCardPhoto;
    this.mbAddFavoriteTeamsLeagues = mbAddFavoriteTeamsLeagues;
    this.mbAllMatchesSchedule = mbAllMatchesSchedule;
    this.nsv = nsv;
    this.progressPaginationFeed = progressPaginationFeed;
    this.rvFavoriteLeaguesMatches = rvFavoriteLeaguesMatches;
    this.rvFeedList = rvFeedList;
    this.rvHorizontalNewsList = rvHorizontalNewsList;
    this.rvMatchesSchedule = rvMatchesSchedule;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyFavoriteMatches = tvEmptyFavoriteMatches;
    this.tvFeedTitle = tvFeedTitle;
    this.tvMatchesScheduleTitle = tvMatchesScheduleTitle;
    this.tvNewsSeeAll = tvNewsSeeAll;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNoMatches = tvNoMatches;
    this.tvPlayAndWinSubtitle = tvPlayAndWinSubtitle;
    this.tvPlayAndWinTitle = tvPlayAndWinTitle;
    this.tvProfileCardFollowers = tvProfileCardFollowers;
    this.tvProfileCardFollowing = tvProfileCardFollowing;
    this.tvProfileCardName = tvProfileCardName;
    this.tvProfileCardPoints = tvProfileCardPoints;
    this.viewNoMatches1 = viewNoMatches1;
    this.viewNoMatches2 = viewNoMatches2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to be resolved against,
    // and the view comes back detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent.
    // Any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required id. rootView must itself be a
   * SwipeRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success returns from inside this labeled block. break missingId is taken only on failure,
    // leaving id set to the lookup that failed for the code after the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both nsv and tvFeedTitle
      // are missing, only nsv is reported, because it is checked earlier.
      id = R.id.adView;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException on assignment rather than taking the null branch.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.barrierFavoriteMatches;
      Barrier barrierFavoriteMatches = ViewBindings.findChildViewById(rootView, id);
      if (barrierFavoriteMatches == null) {
        break missingId;
      }

      id = R.id.barrierMatchesSchedule;
      Barrier barrierMatchesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (barrierMatchesSchedule == null) {
        break missingId;
      }

      id = R.id.clEmptyFavoriteMatches;
      ConstraintLayout clEmptyFavoriteMatches = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyFavoriteMatches == null) {
        break missingId;
      }

      id = R.id.clMatchesScheduleContainer;
      ConstraintLayout clMatchesScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMatchesScheduleContainer == null) {
        break missingId;
      }

      id = R.id.clPlayAndWin;
      ConstraintLayout clPlayAndWin = ViewBindings.findChildViewById(rootView, id);
      if (clPlayAndWin == null) {
        break missingId;
      }

      // The id here is cl_profile_card while the field is clProfileCard. Several ids below use
      // underscores the same way, so search the layout by the id named in bind, not by the field
      // name.
      id = R.id.cl_profile_card;
      ConstraintLayout clProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (clProfileCard == null) {
        break missingId;
      }

      id = R.id.groupNoMatchesSchedule;
      Group groupNoMatchesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (groupNoMatchesSchedule == null) {
        break missingId;
      }

      id = R.id.iv_bullet_point;
      ImageView ivBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletPoint == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_end_arrow;
      ImageView ivEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEndArrow == null) {
        break missingId;
      }

      id = R.id.ivNoMatches;
      ImageView ivNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatches == null) {
        break missingId;
      }

      id = R.id.ivPlayAndWin;
      ImageView ivPlayAndWin = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAndWin == null) {
        break missingId;
      }

      id = R.id.ivPlayAndWinArrow;
      ImageView ivPlayAndWinArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAndWinArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_card_photo;
      ImageView ivProfileCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileCardPhoto == null) {
        break missingId;
      }

      id = R.id.mbAddFavoriteTeamsLeagues;
      MaterialButton mbAddFavoriteTeamsLeagues = ViewBindings.findChildViewById(rootView, id);
      if (mbAddFavoriteTeamsLeagues == null) {
        break missingId;
      }

      id = R.id.mbAllMatchesSchedule;
      MaterialButton mbAllMatchesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (mbAllMatchesSchedule == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.progressPaginationFeed;
      ProgressBar progressPaginationFeed = ViewBindings.findChildViewById(rootView, id);
      if (progressPaginationFeed == null) {
        break missingId;
      }

      // Another underscore id whose field is camel-cased: rv_favorite_leagues_matches becomes
      // rvFavoriteLeaguesMatches.
      id = R.id.rv_favorite_leagues_matches;
      RecyclerView rvFavoriteLeaguesMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteLeaguesMatches == null) {
        break missingId;
      }

      id = R.id.rvFeedList;
      RecyclerView rvFeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedList == null) {
        break missingId;
      }

      id = R.id.rvHorizontalNewsList;
      RecyclerView rvHorizontalNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalNewsList == null) {
        break missingId;
      }

      id = R.id.rvMatchesSchedule;
      RecyclerView rvMatchesSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchesSchedule == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, but only after every lookup above
      // has succeeded. An earlier missing view is reported by name first.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmptyFavoriteMatches;
      TextView tvEmptyFavoriteMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFavoriteMatches == null) {
        break missingId;
      }

      id = R.id.tvFeedTitle;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchesScheduleTitle;
      TextView tvMatchesScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchesScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsSeeAll;
      TextView tvNewsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSeeAll == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoMatches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      id = R.id.tvPlayAndWinSubtitle;
      TextView tvPlayAndWinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAndWinSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPlayAndWinTitle;
      TextView tvPlayAndWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAndWinTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_card_followers;
      TextView tvProfileCardFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCardFollowers == null) {
        break missingId;
      }

      id = R.id.tv_profile_card_following;
      TextView tvProfileCardFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCardFollowing == null) {
        break missingId;
      }

      id = R.id.tv_profile_card_name;
      TextView tvProfileCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCardName == null) {
        break missingId;
      }

      id = R.id.tv_profile_card_points;
      TextView tvProfileCardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCardPoints == null) {
        break missingId;
      }

      id = R.id.viewNoMatches1;
      View viewNoMatches1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMatches1 == null) {
        break missingId;
      }

      id = R.id.viewNoMatches2;
      View viewNoMatches2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMatches2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. swipeRefresh and the cast rootView are the same
      // object, passed into two parameters. The argument order mirrors the constructor's, with
      // swipeRefresh between rvMatchesSchedule and tvEmptyFavoriteMatches.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, adView,
          barrierFavoriteMatches, barrierMatchesSchedule, clEmptyFavoriteMatches,
          clMatchesScheduleContainer, clPlayAndWin, clProfileCard, groupNoMatchesSchedule,
          ivBulletPoint, ivCountryFlag, ivEndArrow, ivNoMatches, ivPlayAndWin, ivPlayAndWinArrow,
          ivProfileCardPhoto, mbAddFavoriteTeamsLeagues, mbAllMatchesSchedule, nsv,
          progressPaginationFeed, rvFavoriteLeaguesMatches, rvFeedList, rvHorizontalNewsList,
          rvMatchesSchedule, swipeRefresh, tvEmptyFavoriteMatches, tvFeedTitle,
          tvMatchesScheduleTitle, tvNewsSeeAll, tvNewsTitle, tvNoMatches, tvPlayAndWinSubtitle,
          tvPlayAndWinTitle, tvProfileCardFollowers, tvProfileCardFollowing, tvProfileCardName,
          tvProfileCardPoints, viewNoMatches1, viewNoMatches2);
    }
    // Turns the int id into its full name, "package:id/entry". A missing nsv, for example, gives
    // "Missing required view with ID: com.belneza:id/nsv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
