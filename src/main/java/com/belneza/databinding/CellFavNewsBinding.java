/*
 * Gives typed access to the views of the cell_fav_news layout. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * wraps them, with the root cast to ConstraintLayout, in one immutable instance. If a child is
 * absent, bind stops at the first missing id and throws NullPointerException naming that resource,
 * so a layout that drops or renames an id fails here rather than at first use.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CellFavNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout relatedFlagsLayout;

  @NonNull
  public final RecyclerView relatedFlagsList;

  @NonNull
  public final TextView text;

  private CellFavNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ShapeableImageView image, @NonNull LinearLayout relatedFlagsLayout,
      @NonNull RecyclerView relatedFlagsList, @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.relatedFlagsLayout = relatedFlagsLayout;
    this.relatedFlagsList = relatedFlagsList;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached view, so the root element's layout params
    // are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // root rather than the parent that attaching would return. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.cell_fav_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavNewsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the missing id,
    // which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relatedFlagsLayout;
      LinearLayout relatedFlagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedFlagsLayout == null) {
        break missingId;
      }

      id = R.id.relatedFlagsList;
      RecyclerView relatedFlagsList = ViewBindings.findChildViewById(rootView, id);
      if (relatedFlagsList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CellFavNewsBinding((ConstraintLayout) rootView, date, image, relatedFlagsLayout,
          relatedFlagsList, text);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
