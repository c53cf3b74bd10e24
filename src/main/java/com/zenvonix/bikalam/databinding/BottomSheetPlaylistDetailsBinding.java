/*
 * Binds the bottom_sheet_playlist_details layout: two CardViews, two ImageViews, three TextViews
 * and a plain View under a ConstraintLayout root. Unlike the other sheet bindings, it keeps no
 * public field for the root, which is reachable only through getRoot. Both inflate methods call
 * bind, which runs eight ID lookups in order and throws NullPointerException naming the first
 * missing one. The root is cast to ConstraintLayout only when the constructor is called, after
 * every lookup has succeeded.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * rootView is the only handle on the root; no public alias field exists here.
 */
public final class BottomSheetPlaylistDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDelete;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The field is named view, so inside bind the local of the same name refers to this child, not
   * to rootView.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind passes only non-null views, so every field here is set once and non-null.
   */
  private BottomSheetPlaylistDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDelete, @NonNull CardView cardEdit, @NonNull ImageView imageView4,
      @NonNull ImageView imgMore, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull View view) {
    this.rootView = rootView;
    this.cardDelete = cardDelete;
    this.cardEdit = cardEdit;
    this.imageView4 = imageView4;
    this.imgMore = imgMore;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; a parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_playlist_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlaylistDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID in 'id' for the error message below.
    int id;
    missingId: {
      // With no cast before the lookups, a wrong root type goes unnoticed until the constructor
      // call below.
      id = R.id.card_delete;
      CardView cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast happens only here. A root of another type that lacks card_edit therefore throws
      // NullPointerException for card_edit, while one with all eight IDs throws ClassCastException
      // instead.
      return new BottomSheetPlaylistDetailsBinding((ConstraintLayout) rootView, cardDelete, cardEdit,
          imageView4, imgMore, textView2, textView3, textView4, view);
    }
    // For example, a missing img_more lets two lookups pass, breaks at the fourth, and reports
    // "<package>:id/img_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
