/*
 * Holds typed references to the views of the home_songs_item layout, whose root is a CardView
 * rather than a ConstraintLayout. inflate creates that layout, and bind collects a CircleImageView
 * and five TextViews from under the card by ID, throwing on the first absent one. A successful
 * bind returns a holder that cannot change, whose getRoot yields the card.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the home_songs_item views; every field is non-null after bind.
 */
public final class HomeSongsItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind casts its argument to CardView and getRoot returns that type. A
   * root view of another class fails the cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgSinger;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtRial;

  @NonNull
  public final TextView txtSignerName;

  @NonNull
  public final TextView txtSongName;

  private HomeSongsItemBinding(@NonNull CardView rootView, @NonNull CircleImageView imgSinger,
      @NonNull TextView txtPrice, @NonNull TextView txtQuality, @NonNull TextView txtRial,
      @NonNull TextView txtSignerName, @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.imgSinger = imgSinger;
    this.txtPrice = txtPrice;
    this.txtQuality = txtQuality;
    this.txtRial = txtRial;
    this.txtSignerName = txtSignerName;
    this.txtSongName = txtSongName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSongsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the card layout params generated from that
   * parent while leaving it detached, so a container that adds its children itself can take it.
   */
  @NonNull
  public static HomeSongsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_songs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSongsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById only walks the card's children, so an ID placed on the CardView element
      // itself would not be found.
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

      id = R.id.txt_quality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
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

      // Only reached once every lookup has returned a view, which is what the non-null field
      // annotations rely on.
      return new HomeSongsItemBinding((CardView) rootView, imgSinger, txtPrice, txtQuality, txtRial,
          txtSignerName, txtSongName);
    }
    // id holds whichever of the six IDs failed, for example txt_rial when the three lookups before
    // it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
