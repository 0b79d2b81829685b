/*
 * Binds the squad-name editing layout: a ConstraintLayout root holding an AdView, an EditText, two
 * MaterialButtons and a TextView. inflate loads R.layout.fragment_create_squad_name and delegates
 * to bind, which looks the views up in a fixed order and throws at the first one that is missing.
 * The root is stored twice, once as rootView and once as container, and both refer to the same
 * object.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

/**
 * マイスクワッド名を編集する画面のレイアウトを関連付けるクラス
 */
public final class FragmentCreateSquadNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * The same view as rootView, taken by casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etSquadName;

  @NonNull
  public final MaterialButton mbCancel;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final TextView tvYourSquadName;

  private FragmentCreateSquadNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull ConstraintLayout container, @NonNull EditText etSquadName,
      @NonNull MaterialButton mbCancel, @NonNull MaterialButton mbNext,
      @NonNull TextView tvYourSquadName) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.etSquadName = etSquadName;
    this.mbCancel = mbCancel;
    this.mbNext = mbNext;
    this.tvYourSquadName = tvYourSquadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSquadNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSquadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root. When attachToParent is
    // true, addView does the attaching, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_squad_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSquadNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the lookup that failed; for instance, a layout lacking mbNext exits
    // with id equal to R.id.mbNext.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of the wrong type therefore throws a
      // ClassCastException right after adView is found, before etSquadName and the later ids are
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.etSquadName;
      EditText etSquadName = ViewBindings.findChildViewById(rootView, id);
      if (etSquadName == null) {
        break missingId;
      }

      id = R.id.mbCancel;
      MaterialButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mbNext;
      MaterialButton mbNext = ViewBindings.findChildViewById(rootView, id);
      if (mbNext == null) {
        break missingId;
      }

      id = R.id.tvYourSquadName;
      TextView tvYourSquadName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSquadName == null) {
        break missingId;
      }

      // rootView and container are the same object, cast twice.
      return new FragmentCreateSquadNameBinding((ConstraintLayout) rootView, adView, container,
          etSquadName, mbCancel, mbNext, tvYourSquadName);
    }
    // Turns the failing id into its resource name for the message, so the exception names which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
