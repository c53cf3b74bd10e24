/*
 * Inflates the fragment_edit_info layout and exposes its accept button, four EditText fields, a
 * circular profile image and a ProgressBar. Either inflate overload hands the inflated root to
 * bind, which resolves the seven children one id at a time. It constructs the binding only after
 * every lookup succeeds. A missing child aborts the sequence and raises a NullPointerException
 * carrying the resource name of that id.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the fragment_edit_info views; every field is non-null after bind.
 */
public final class FragmentEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Only bind calls this, after all seven views were found, so the public fields never hold null.
   */
  private FragmentEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull EditText edtEmail, @NonNull EditText edtMobile,
      @NonNull EditText edtName, @NonNull EditText edtUsername, @NonNull CircleImageView imgProfile,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtUsername = edtUsername;
    this.imgProfile = imgProfile;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to turn them into layout
    // params, and nothing attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the block, so with edt_email and
      // img_profile both absent only edt_email is reported.
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast assumes rootView is the fragment_edit_info root; any other view type throws
      // ClassCastException even when all children exist.
      return new FragmentEditInfoBinding((ConstraintLayout) rootView, btnAccept, edtEmail,
          edtMobile, edtName, edtUsername, imgProfile, progressbar);
    }
    // Reached only through a break, so id is the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
