/*
 * Holds the views of the playlist_song_item row: two ImageViews, a CircleImageView from the
 * hdodenhof library and two TextViews, all under a ConstraintLayout root. inflate builds the
 * layout and hands it to bind, which finds all five children before the object is built, so every
 * public field is non-null once a binding exists. Callers can also call bind directly on a row
 * view they already have.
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

public final class PlaylistSongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final CircleImageView imgSinger;

  @NonNull
  public final TextView txtSignerName;

  @NonNull
  public final TextView txtSongName;

  private PlaylistSongItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgPlayPause, @NonNull CircleImageView imgSinger,
      @NonNull TextView txtSignerName, @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgPlayPause = imgPlayPause;
    this.imgSinger = imgSinger;
    this.txtSignerName = txtSignerName;
    this.txtSongName = txtSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent keeps the parent's layout params. The
    // manual addView below then attaches the row only when asked, and that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.playlist_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSongItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if img_more is found but img_play_pause is not, the message names
    // img_play_pause and the last three views are never searched.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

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

      id = R.id.txt_song_name;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PlaylistSongItemBinding((ConstraintLayout) rootView, imgMore, imgPlayPause,
          imgSinger, txtSignerName, txtSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
