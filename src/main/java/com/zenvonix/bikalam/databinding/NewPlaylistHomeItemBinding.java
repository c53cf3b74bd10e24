/*
 * Ties the new_playlist_home_item layout, whose root is a CardView, to a single ImageView field so
 * callers skip manual view lookups. Both inflate overloads end in bind. bind searches under the
 * root for img_song and either builds the binding or throws with the absent id's resource name.
 * The one-argument inflate passes a null parent and no attach.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the new_playlist_home_item views; every field is non-null after bind.
 */
public final class NewPlaylistHomeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSong;

  /**
   * Private, so instances come only from bind, after the child lookup has succeeded.
   */
  private NewPlaylistHomeItemBinding(@NonNull CardView rootView, @NonNull ImageView imgSong) {
    this.rootView = rootView;
    this.imgSong = imgSong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPlaylistHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlaylistHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item view itself rather
    // than the parent, and bind gets the right root. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.new_playlist_home_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent is dereferenced here, so that combination needs a
      // non-null parent despite the @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlaylistHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was
    // searched for, so the code after the block can name it.
    missingId: {
      id = R.id.img_song;
      ImageView imgSong = ViewBindings.findChildViewById(rootView, id);
      if (imgSong == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a CardView; any other root throws
      // ClassCastException.
      return new NewPlaylistHomeItemBinding((CardView) rootView, imgSong);
    }
    // Reached only through the break; getResourceName turns the numeric id into a readable
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
