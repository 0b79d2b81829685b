/*
 * Binds the player rating dialog: a close button, a heading, a player label and ten TextViews
 * named one through ten, all under a LinearLayout root. inflate builds R.layout.dialog_rate_player
 * and calls bind, which looks up all thirteen children by id and builds the binding only when
 * every one is present. The ten number views are separate fields rather than a list, so code that
 * treats them as a group must gather them itself.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class DialogRatePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivClose;

  /**
   * The ten number fields, tvOne to tvTen, are declared and assigned in alphabetical order of
   * their names, not in numeric order, so tvEight comes first.
   */
  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPlayerNumberName;

  @NonNull
  public final TextView tvRatePlayer;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters follow the same alphabetical order as the fields, and bind passes them positionally
   * in that order: tvEight, tvFive, tvFour and so on, not one to ten.
   */
  private DialogRatePlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivClose,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvNine, @NonNull TextView tvOne, @NonNull TextView tvPlayerNumberName,
      @NonNull TextView tvRatePlayer, @NonNull TextView tvSeven, @NonNull TextView tvSix,
      @NonNull TextView tvTen, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPlayerNumberName = tvPlayerNumberName;
    this.tvRatePlayer = tvRatePlayer;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false. A non-null parent only supplies layout
    // params, unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.dialog_rate_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the id names alphabetically, from iv_close through tv_eight and tv_five on to
    // tv_two. If both tv_one and tv_two are missing, tv_one is reached first, so the exception
    // names tv_one and tv_two is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_player_number_name;
      TextView tvPlayerNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumberName == null) {
        break missingId;
      }

      id = R.id.tv_rate_player;
      TextView tvRatePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePlayer == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point; the cast still fails with ClassCastException
      // if the root view is not a LinearLayout.
      return new DialogRatePlayerBinding((LinearLayout) rootView, ivClose, tvEight, tvFive, tvFour,
          tvNine, tvOne, tvPlayerNumberName, tvRatePlayer, tvSeven, tvSix, tvTen, tvThree, tvTwo);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
