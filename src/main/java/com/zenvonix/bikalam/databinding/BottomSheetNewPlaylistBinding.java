/*
 * Binds the bottom_sheet_new_playlist layout: a ConstraintLayout root with a MaterialButton, an
 * EditText and a plain View. The inflate overloads inflate the layout detached, attach it when
 * asked, and hand it to bind. bind checks three IDs in order and either builds the object or
 * throws NullPointerException naming the first absent one.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class BottomSheetNewPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind, not a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout btmSheetNewPlaylist;

  @NonNull
  public final MaterialButton btnConfitmPlaylist;

  @NonNull
  public final EditText edtPlaylistName;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after all three lookups returned views.
   */
  private BottomSheetNewPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetNewPlaylist, @NonNull MaterialButton btnConfitmPlaylist,
      @NonNull EditText edtPlaylistName, @NonNull View view3) {
    this.rootView = rootView;
    this.btmSheetNewPlaylist = btmSheetNewPlaylist;
    this.btnConfitmPlaylist = btnConfitmPlaylist;
    this.edtPlaylistName = edtPlaylistName;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root, not the parent, comes back; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewPlaylistBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID in 'id' for the error message below.
    int id;
    missingId: {
      // Throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout btmSheetNewPlaylist = (ConstraintLayout) rootView;

      id = R.id.btn_confitm_playlist;
      MaterialButton btnConfitmPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnConfitmPlaylist == null) {
        break missingId;
      }

      id = R.id.edt_playlist_name;
      EditText edtPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaylistName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only if btn_confitm_playlist, edt_playlist_name and view3 were all found.
      return new BottomSheetNewPlaylistBinding((ConstraintLayout) rootView, btmSheetNewPlaylist,
          btnConfitmPlaylist, edtPlaylistName, view3);
    }
    // If view3 is absent, both earlier lookups pass and the message names "<package>:id/view3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
