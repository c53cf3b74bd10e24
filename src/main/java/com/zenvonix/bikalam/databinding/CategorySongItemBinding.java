/*
 * Binds one category song item layout, whose ConstraintLayout root holds a circular singer image
 * and a name text view. inflate builds R.layout.category_song_item and hands it to bind. bind
 * finds both children, casts the root and returns an instance; a missing child ends in a
 * NullPointerException naming its resource id.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CategorySongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final CircleImageView imgSinger;

  @NonNull
  public final TextView txtSignerName;

  private CategorySongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull CircleImageView imgSinger,
      @NonNull TextView txtSignerName) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imgSinger = imgSinger;
    this.txtSignerName = txtSignerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with
    // parent.addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.category_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySongItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    missingId: {
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = R.id.img_singer;
      CircleImageView imgSinger = ViewBindings.findChildViewById(rootView, id);
      if (imgSinger == null) {
        break missingId;
      }

      id = R.id.txt_signer_name;
      TextView txtSignerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSignerName == null) {
        break missingId;
      }

      return new CategorySongItemBinding((ConstraintLayout) rootView, cardRoot, imgSinger,
          txtSignerName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
