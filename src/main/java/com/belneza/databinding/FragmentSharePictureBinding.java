/*
 * Holds direct references to the views of fragment_share_picture, rooted at a NestedScrollView:
 * the tvSharePictureEnded text, an event spinner, a no-picture text, a card with an image, two
 * buttons for choosing a picture and a submit button. Both inflate overloads inflate unattached
 * and then call bind. bind looks up all eight views by id in declaration order and only then calls
 * the private constructor. A missing view stops the lookup and raises a NullPointerException with
 * that view's resource name, so every public field of a returned binding is non-null.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binding for fragment_share_picture: pick an event and a picture (camera or library) and submit it.
 */
public final class FragmentSharePictureBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed view to NestedScrollView, so binding any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvSharePictureEnded;

  @NonNull
  public final MaterialSpinner spnEvent;

  @NonNull
  public final TextView tvNoPictureSelected;

  @NonNull
  public final MaterialCardView mcvPictureSelected;

  @NonNull
  public final ImageView ivPictureSelected;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnSelectFromLibrary;

  @NonNull
  public final MaterialButton btnSubmit;

  private FragmentSharePictureBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvSharePictureEnded, @NonNull MaterialSpinner spnEvent, @NonNull TextView tvNoPictureSelected, @NonNull MaterialCardView mcvPictureSelected, @NonNull ImageView ivPictureSelected, @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnSelectFromLibrary, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.tvSharePictureEnded = tvSharePictureEnded;
    this.spnEvent = spnEvent;
    this.tvNoPictureSelected = tvNoPictureSelected;
    this.mcvPictureSelected = mcvPictureSelected;
    this.ivPictureSelected = ivPictureSelected;
    this.btnCamera = btnCamera;
    this.btnSelectFromLibrary = btnSelectFromLibrary;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root stays the layout's top view for bind. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharePictureBinding bind(@NonNull View rootView) {
    // Holds the resource id being searched for; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvSharePictureEnded;
      TextView tvSharePictureEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePictureEnded == null) {
        break missingId;
      }

      id = R.id.spnEvent;
      MaterialSpinner spnEvent = ViewBindings.findChildViewById(rootView, id);
      if (spnEvent == null) {
        break missingId;
      }

      id = R.id.tvNoPictureSelected;
      TextView tvNoPictureSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPictureSelected == null) {
        break missingId;
      }

      id = R.id.mcvPictureSelected;
      MaterialCardView mcvPictureSelected = ViewBindings.findChildViewById(rootView, id);
      if (mcvPictureSelected == null) {
        break missingId;
      }

      id = R.id.ivPictureSelected;
      ImageView ivPictureSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureSelected == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnSelectFromLibrary;
      MaterialButton btnSelectFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromLibrary == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The arguments must follow the constructor's
      // parameter order; several share a type, so a swap would still compile.
      return new FragmentSharePictureBinding((NestedScrollView) rootView, tvSharePictureEnded, spnEvent, tvNoPictureSelected, mcvPictureSelected, ivPictureSelected, btnCamera, btnSelectFromLibrary, btnSubmit);
    }
    // getResourceName gives package:type/entry, for example com.belneza:id/btnCamera when the
    // camera button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
