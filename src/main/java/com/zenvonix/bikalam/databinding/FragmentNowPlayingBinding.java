/*
 * Inflates the fragment_now_playing layout and exposes two ImageViews, a CircleImageView and two
 * TextViews. Both inflate overloads funnel into bind, which looks the five children up in a fixed
 * order and only then calls the private constructor. Because the constructor is private, every
 * instance holds non-null views; a missing view instead ends bind with a NullPointerException.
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

/**
 * Typed references to the mini player bar in fragment_now_playing.
 */
public final class FragmentNowPlayingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final CircleImageView imgSinger;

  @NonNull
  public final TextView txtSignerName;

  @NonNull
  public final TextView txtSongName;

  /**
   * Called only by bind, after all five lookups have succeeded.
   */
  private FragmentNowPlayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPlayPause, @NonNull CircleImageView imgSinger,
      @NonNull TextView txtSignerName, @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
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
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to supply layout params, the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root rather than parent, which the
    // later cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowPlayingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // The search runs below rootView, so ids resolve only inside this inflated tree.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      // The ConstraintLayout cast throws ClassCastException if bind is handed a view of another
      // type.
      return new FragmentNowPlayingBinding((ConstraintLayout) rootView, imgClose, imgPlayPause,
          imgSinger, txtSignerName, txtSongName);
    }
    // Example: with img_singer absent the block breaks after two successful lookups, and the
    // message ends in id/img_singer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
