/*
 * Binds the bottom_sheet_buy_music layout: a ConstraintLayout root, two MaterialButtons, a
 * CircleImageView, seven TextViews and a plain View. Inflation goes through the two inflate
 * methods, the shorter delegating to the longer, and both hand the inflated root to bind. bind
 * performs eleven ID lookups in a fixed order and constructs the object only when none is null. A
 * missing view throws NullPointerException naming its resource. Because the constructor is private
 * and the fields are final, every field of a returned instance is non-null and fixed.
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

public final class BottomSheetBuyMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btmSheetBuy;

  /**
   * The only view here that the baskets sheet lacks; its lookup runs first in bind.
   */
  @NonNull
  public final MaterialButton btnBuyMusic;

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
   * Called only from bind after all eleven lookups succeeded; fields never change afterwards.
   */
  private BottomSheetBuyMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetBuy, @NonNull MaterialButton btnBuyMusic,
      @NonNull MaterialButton btnCancelBtmSheet, @NonNull CircleImageView circleImgBtmSheet,
      @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView txtComposerBtmSheet, @NonNull TextView txtMusicNameBtmSheet,
      @NonNull TextView txtMusicTxtBtmSheet, @NonNull TextView txtSingerBtmSheet,
      @NonNull TextView txtSongWriterBtmSheet, @NonNull View view3) {
    this.rootView = rootView;
    this.btmSheetBuy = btmSheetBuy;
    this.btnBuyMusic = btnBuyMusic;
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

  @NonNull
  public static BottomSheetBuyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout root; the
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_music, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuyMusicBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID in 'id' for the error message below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout btmSheetBuy = (ConstraintLayout) rootView;

      // Lookup order decides which ID the error reports when several are absent.
      id = R.id.btn_buy_music;
      MaterialButton btnBuyMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyMusic == null) {
        break missingId;
      }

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

      // Only reached when no lookup broke out of the labeled block.
      return new BottomSheetBuyMusicBinding((ConstraintLayout) rootView, btmSheetBuy, btnBuyMusic,
          btnCancelBtmSheet, circleImgBtmSheet, textView11, textView12, txtComposerBtmSheet,
          txtMusicNameBtmSheet, txtMusicTxtBtmSheet, txtSingerBtmSheet, txtSongWriterBtmSheet,
          view3);
    }
    // For example, a layout without btn_cancel_btm_sheet passes the first lookup, breaks at the
    // second, and the message names "<package>:id/btn_cancel_btm_sheet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
