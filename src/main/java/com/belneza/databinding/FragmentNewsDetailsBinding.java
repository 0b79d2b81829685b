/*
 * View binding for the fragment_news_details layout, whose root is a ScrollView holding three
 * TextViews and an ImageView. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing; inflate builds the layout unattached, adds it
 * to the parent itself when asked, then binds it.
 */
package com.belneza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneza.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView title;

  private FragmentNewsDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView date,
      @NonNull TextView details, @NonNull ImageView header, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.details = details;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; when attachToParent is true
    // the code calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other type throws
      // ClassCastException.
      return new FragmentNewsDetailsBinding((ScrollView) rootView, date, details, header, title);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, such as
    // header, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
