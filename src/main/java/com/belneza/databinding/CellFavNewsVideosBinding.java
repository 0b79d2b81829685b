/*
 * Gives typed access to the views of the cell_fav_news_videos layout, whose root is a CardView.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up six required
 * children by id in a fixed order, from date through title, and wraps them with the root in one
 * immutable instance. The first absent child stops the lookup and raises NullPointerException
 * naming that resource, so the ids in the layout and in this class must stay in step.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CellFavNewsVideosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout relatedFlagsLayout;

  @NonNull
  public final RecyclerView relatedFlagsList;

  @NonNull
  public final TextView title;

  private CellFavNewsVideosBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull ShapeableImageView image, @NonNull ImageView playIcon,
      @NonNull LinearLayout relatedFlagsLayout, @NonNull RecyclerView relatedFlagsList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.playIcon = playIcon;
    this.relatedFlagsLayout = relatedFlagsLayout;
    this.relatedFlagsList = relatedFlagsList;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavNewsVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the returned root is detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavNewsVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root. When attachToParent is true
    // the view is added manually, which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.cell_fav_news_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFavNewsVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing, for example R.id.playIcon when the play icon is absent even though date and image
    // were found.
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

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException.
      return new CellFavNewsVideosBinding((CardView) rootView, date, image, playIcon,
          relatedFlagsLayout, relatedFlagsList, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
