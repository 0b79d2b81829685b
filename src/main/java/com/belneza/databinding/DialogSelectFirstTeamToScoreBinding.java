/*
 * Binds the dialog for picking which side scores first. Its LinearLayout root holds a save button,
 * a match-detail container, and, for each of home, away and draw, a RelativeLayout row, a TextView
 * and a tick ImageView. inflate builds the tree and passes it to bind. bind resolves all eleven
 * child views in alphabetical order of id name and builds the binding only when every one is
 * present. The first view it does not find stops the process, and that view's resource name goes
 * into a NullPointerException.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSelectFirstTeamToScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Typed LinearLayout, so the view carrying cl_match_detail must be one, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout clMatchDetail;

  @NonNull
  public final ImageView ivAwayTeamTick;

  @NonNull
  public final ImageView ivDrawTick;

  @NonNull
  public final ImageView ivHomeTeamTick;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlTeamAway;

  @NonNull
  public final RelativeLayout rlTeamHome;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvTeamAway;

  @NonNull
  public final TextView tvTeamHome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSelectFirstTeamToScoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull LinearLayout clMatchDetail,
      @NonNull ImageView ivAwayTeamTick, @NonNull ImageView ivDrawTick,
      @NonNull ImageView ivHomeTeamTick, @NonNull RelativeLayout rlDraw,
      @NonNull RelativeLayout rlTeamAway, @NonNull RelativeLayout rlTeamHome,
      @NonNull TextView tvDraw, @NonNull TextView tvTeamAway, @NonNull TextView tvTeamHome) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clMatchDetail = clMatchDetail;
    this.ivAwayTeamTick = ivAwayTeamTick;
    this.ivDrawTick = ivDrawTick;
    this.ivHomeTeamTick = ivHomeTeamTick;
    this.rlDraw = rlDraw;
    this.rlTeamAway = rlTeamAway;
    this.rlTeamHome = rlTeamHome;
    this.tvDraw = tvDraw;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamHome = tvTeamHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFirstTeamToScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFirstTeamToScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own root view rather than parent. Attaching
    // afterwards gives the same tree as attachToRoot true but keeps bind working on the right
    // view.
    View root = inflater.inflate(R.layout.dialog_select_first_team_to_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFirstTeamToScoreBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the first missing view can be reported.
    int id;
    // Order matters only for the error. Lookups run top to bottom and the first miss wins, so if
    // both iv_draw_tick and tv_team_home are absent, the message names iv_draw_tick and
    // tv_team_home is never searched.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_match_detail;
      LinearLayout clMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMatchDetail == null) {
        break missingId;
      }

      id = R.id.iv_away_team_tick;
      ImageView ivAwayTeamTick = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamTick == null) {
        break missingId;
      }

      id = R.id.iv_draw_tick;
      ImageView ivDrawTick = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawTick == null) {
        break missingId;
      }

      id = R.id.iv_home_team_tick;
      ImageView ivHomeTeamTick = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamTick == null) {
        break missingId;
      }

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rl_team_away;
      RelativeLayout rlTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamAway == null) {
        break missingId;
      }

      id = R.id.rl_team_home;
      RelativeLayout rlTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamHome == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_team_away;
      TextView tvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAway == null) {
        break missingId;
      }

      id = R.id.tv_team_home;
      TextView tvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamHome == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point. The root view is cast, so a layout whose root
      // is not a LinearLayout fails with a ClassCastException instead of the missing-view error.
      return new DialogSelectFirstTeamToScoreBinding((LinearLayout) rootView, btnSave, clMatchDetail,
          ivAwayTeamTick, ivDrawTick, ivHomeTeamTick, rlDraw, rlTeamAway, rlTeamHome, tvDraw,
          tvTeamAway, tvTeamHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
