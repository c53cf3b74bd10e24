/*
 * Gives typed access to twenty-one child views of an inflated activity_player tree, plus its root.
 * inflate builds the tree from the layout and hands the root to bind. bind resolves each id in a
 * fixed order, and either returns a holder whose fields point into that tree or throws on the
 * first id it cannot find. The holder only keeps references; apart from getRoot it adds no
 * behaviour.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the activity_player views. circleImageView starts with a default cover, so
 * its drawable is never null when the notification takes a bitmap from it.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete class instead of the plain View
   * the interface asks for; bind supplies it by casting the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView imgAddToBasket;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgEqulizer;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgRepeat;

  @NonNull
  public final ImageView imgShowDetails;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtMusicDuration;

  @NonNull
  public final TextView txtMusicName;

  @NonNull
  public final TextView txtPitch;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtSingerName;

  @NonNull
  public final TextView txtSpeed;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * twenty-one lookups. Eleven ImageView and seven TextView parameters sit side by side, so a
   * swapped argument still compiles and silently wires the wrong view.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull ImageView imgAddToBasket,
      @NonNull ImageView imgBack, @NonNull ImageView imgBookmark, @NonNull ImageView imgDownload,
      @NonNull ImageView imgEqulizer, @NonNull ImageView imgLike, @NonNull ImageView imgNext,
      @NonNull ImageView imgPlayPause, @NonNull ImageView imgRepeat,
      @NonNull ImageView imgShowDetails, @NonNull ImageView imgShuffle,
      @NonNull ProgressBar progressbar, @NonNull SeekBar seekbar,
      @NonNull TextView txtMusicDuration, @NonNull TextView txtMusicName,
      @NonNull TextView txtPitch, @NonNull TextView txtPrice, @NonNull TextView txtProgress,
      @NonNull TextView txtSingerName, @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.imgAddToBasket = imgAddToBasket;
    this.imgBack = imgBack;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgEqulizer = imgEqulizer;
    this.imgLike = imgLike;
    this.imgNext = imgNext;
    this.imgPlayPause = imgPlayPause;
    this.imgRepeat = imgRepeat;
    this.imgShowDetails = imgShowDetails;
    this.imgShuffle = imgShuffle;
    this.progressbar = progressbar;
    this.seekbar = seekbar;
    this.txtMusicDuration = txtMusicDuration;
    this.txtMusicName = txtMusicName;
    this.txtPitch = txtPitch;
    this.txtPrice = txtPrice;
    this.txtProgress = txtProgress;
    this.txtSingerName = txtSingerName;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the layout root and
    // not the parent; bind needs that root. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view of another class under this id throws ClassCastException here instead of reaching the
      // missing-view path.
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.img_add_to_basket;
      ImageView imgAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToBasket == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_equlizer;
      ImageView imgEqulizer = ViewBindings.findChildViewById(rootView, id);
      if (imgEqulizer == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.img_repeat;
      ImageView imgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeat == null) {
        break missingId;
      }

      id = R.id.img_show_details;
      ImageView imgShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgShowDetails == null) {
        break missingId;
      }

      id = R.id.img_shuffle;
      ImageView imgShuffle = ViewBindings.findChildViewById(rootView, id);
      if (imgShuffle == null) {
        break missingId;
      }

      // R.id.progressbar is also looked up by other bindings; because the search stays inside
      // rootView's tree, it resolves to this layout's own bar.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txt_music_duration;
      TextView txtMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicDuration == null) {
        break missingId;
      }

      id = R.id.txt_music_name;
      TextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      id = R.id.txt_pitch;
      TextView txtPitch = ViewBindings.findChildViewById(rootView, id);
      if (txtPitch == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_singer_name;
      TextView txtSingerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSingerName == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout; any other root class throws ClassCastException rather than the
      // missing-view error.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, circleImageView, imgAddToBasket,
          imgBack, imgBookmark, imgDownload, imgEqulizer, imgLike, imgNext, imgPlayPause, imgRepeat,
          imgShowDetails, imgShuffle, progressbar, seekbar, txtMusicDuration, txtMusicName,
          txtPitch, txtPrice, txtProgress, txtSingerName, txtSpeed);
    }
    // id still holds the value set before the failed lookup, so the message names the first
    // missing view in the order above. getResourceName gives a form such as package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception; it reaches whatever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
