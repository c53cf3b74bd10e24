/*
 * Binds the playlist_songs_item layout, a ConstraintLayout row with a delete ImageView, a
 * CircleImageView and four TextViews, including txt_price and txt_rial. inflate inflates that
 * layout and always finishes through bind, which resolves all six children in a fixed order and
 * fails on the first one that is absent. The shared id local lets a single throw report whichever
 * lookup failed.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlaylistSongsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgSinger;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtSignerName;

  @NonNull
  public final TextView txtSongName;

  private PlaylistSongsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull CircleImageView imgSinger,
      @NonNull TextView txtPrice, @NonNull TextView txtRial, @NonNull TextView txtSignerName,
      @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgSinger = imgSinger;
    this.txtPrice = txtPrice;
    this.txtRial = txtRial;
    this.txtSignerName = txtSignerName;
    this.txtSongName = txtSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSongsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSongsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and, when
    // attachToParent is true, throws if the parent is null.
    View root = inflater.inflate(R.layout.playlist_songs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSongsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning a full binding or by a break. Only the break
    // path reaches the throw, with id still holding the id that was just searched. If txt_rial
    // alone is missing, for instance, img_delete, img_singer and txt_price succeed and the error
    // names txt_rial.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_singer;
      CircleImageView imgSinger = ViewBindings.findChildViewById(rootView, id);
      if (imgSinger == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_rial;
      TextView txtRial = ViewBindings.findChildViewById(rootView, id);
      if (txtRial == null) {
        break missingId;
      }

      id = R.id.txt_signer_name;
      TextView txtSignerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSignerName == null) {
        break missingId;
      }

      id = R.id.txt_song_name;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PlaylistSongsItemBinding((ConstraintLayout) rootView, imgDelete, imgSinger,
          txtPrice, txtRial, txtSignerName, txtSongName);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
