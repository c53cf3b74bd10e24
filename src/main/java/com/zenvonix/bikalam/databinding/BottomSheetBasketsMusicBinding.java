/*
 * Holds typed references to the views of the bottom_sheet_baskets_music layout: a ConstraintLayout
 * root, a MaterialButton, a CircleImageView, seven TextViews and one plain View. Both inflate
 * methods end in bind, and callers may also call bind directly with a root they already inflated.
 * bind looks up every child by ID before calling the private constructor, so a returned instance
 * has every field filled. A layout missing any listed ID fails inside bind rather than at first
 * use of the field.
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

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetBasketsMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * it up by ID.
   */
  @NonNull
  public final ConstraintLayout btmSheetBasket;

  @NonNull
  public final MaterialButton btnCancelBtmSheet;

  @NonNull
  public final CircleImageView circleImgBtmSheet;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtComposerBtmSheet;

  @NonNull
  public final TextView txtMusicNameBtmSheet;

  @NonNull
  public final TextView txtMusicTxtBtmSheet;

  @NonNull
  public final TextView txtSingerBtmSheet;

  @NonNull
  public final TextView txtSongWriterBtmSheet;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is assigned once here.
   */
  private BottomSheetBasketsMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetBasket, @NonNull MaterialButton btnCancelBtmSheet,
      @NonNull CircleImageView circleImgBtmSheet, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView txtComposerBtmSheet,
      @NonNull TextView txtMusicNameBtmSheet, @NonNull TextView txtMusicTxtBtmSheet,
      @NonNull TextView txtSingerBtmSheet, @NonNull TextView txtSongWriterBtmSheet,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btmSheetBasket = btmSheetBasket;
    this.btnCancelBtmSheet = btnCancelBtmSheet;
    this.circleImgBtmSheet = circleImgBtmSheet;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txtComposerBtmSheet = txtComposerBtmSheet;
    this.txtMusicNameBtmSheet = txtMusicNameBtmSheet;
    this.txtMusicTxtBtmSheet = txtMusicTxtBtmSheet;
    this.txtSingerBtmSheet = txtSingerBtmSheet;
    this.txtSongWriterBtmSheet = txtSongWriterBtmSheet;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static BottomSheetBasketsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBasketsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, since with attach set LayoutInflater returns the parent rather
    // than the layout root; parent is still passed so the root takes layout parameters from it.
    View root = inflater.inflate(R.layout.bottom_sheet_baskets_music, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBasketsMusicBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID in 'id' for the error message below.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout; every lookup below
      // searches under this root.
      ConstraintLayout btmSheetBasket = (ConstraintLayout) rootView;

      id = R.id.btn_cancel_btm_sheet;
      MaterialButton btnCancelBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBtmSheet == null) {
        break missingId;
      }

      id = R.id.circle_img_btm_sheet;
      CircleImageView circleImgBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (circleImgBtmSheet == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_composer_btm_sheet;
      TextView txtComposerBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtComposerBtmSheet == null) {
        break missingId;
      }

      id = R.id.txt_music_name_btm_sheet;
      TextView txtMusicNameBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicNameBtmSheet == null) {
        break missingId;
      }

      id = R.id.txt_music_txt_btm_sheet;
      TextView txtMusicTxtBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicTxtBtmSheet == null) {
        break missingId;
      }

      id = R.id.txt_singer_btm_sheet;
      TextView txtSingerBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtSingerBtmSheet == null) {
        break missingId;
      }

      id = R.id.txt_song_writer_btm_sheet;
      TextView txtSongWriterBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtSongWriterBtmSheet == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new BottomSheetBasketsMusicBinding((ConstraintLayout) rootView, btmSheetBasket,
          btnCancelBtmSheet, circleImgBtmSheet, textView11, textView12, txtComposerBtmSheet,
          txtMusicNameBtmSheet, txtMusicTxtBtmSheet, txtSingerBtmSheet, txtSongWriterBtmSheet,
          view3);
    }
    // getResourceName gives package:type/name, so a layout lacking txt_singer_btm_sheet passes
    // seven lookups, breaks at the eighth and reports "<package>:id/txt_singer_btm_sheet". The
    // local string may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
