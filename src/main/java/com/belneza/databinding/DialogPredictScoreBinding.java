/*
 * Gives typed access to the score prediction dialog: home and away team names, two EditText fields
 * for their scores and a save button, inside a LinearLayout root. inflate builds
 * R.layout.dialog_predict_score and calls bind, which resolves each id and throws on the first one
 * it cannot find. The resulting object only holds references; it does not read the entered scores
 * or react to the button.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class DialogPredictScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as LinearLayout, so the layout's cl_match_detail view must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout clMatchDetail;

  /**
   * Holds the away score input; its text is whatever the user typed and is not parsed or checked
   * in this class.
   */
  @NonNull
  public final EditText etTeamAwayScore;

  @NonNull
  public final EditText etTeamHomeScore;

  @NonNull
  public final TextView tvTeamAway;

  @NonNull
  public final TextView tvTeamHome;

  private DialogPredictScoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout clMatchDetail, @NonNull EditText etTeamAwayScore,
      @NonNull EditText etTeamHomeScore, @NonNull TextView tvTeamAway,
      @NonNull TextView tvTeamHome) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clMatchDetail = clMatchDetail;
    this.etTeamAwayScore = etTeamAwayScore;
    this.etTeamHomeScore = etTeamHomeScore;
    this.tvTeamAway = tvTeamAway;
    this.tvTeamHome = tvTeamHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPredictScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPredictScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_predict_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // parent is only used for attaching when attachToParent is true; with true and a null parent,
    // the addView call throws.
    return bind(root);
  }

  @NonNull
  public static DialogPredictScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. When a lookup fails and breaks out, for example at
    // et_team_home_score, the message below names that id and none of the later ids are searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_match_detail;
      LinearLayout clMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMatchDetail == null) {
        break missingId;
      }

      id = R.id.et_team_away_score;
      EditText etTeamAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (etTeamAwayScore == null) {
        break missingId;
      }

      id = R.id.et_team_home_score;
      EditText etTeamHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (etTeamHomeScore == null) {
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

      return new DialogPredictScoreBinding((LinearLayout) rootView, btnSave, clMatchDetail,
          etTeamAwayScore, etTeamHomeScore, tvTeamAway, tvTeamHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
