/*
 * Wraps an inflated fragment_change_password tree: a button, two password fields and a progress
 * bar, as typed references. inflate builds the tree and hands the root to bind. bind finds the
 * four ids in order and either returns the holder or throws, naming the first id it could not
 * find.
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

/**
 * Typed references to the fragment_change_password views; every field is non-null after bind.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePass;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRePassword;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePass, @NonNull EditText edtPassword,
      @NonNull EditText edtRePassword, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.btnChangePass = btnChangePass;
    this.edtPassword = edtPassword;
    this.edtRePassword = edtRePassword;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root, not the parent. Attaching happens
    // via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each step stores its id before looking it up; a break out of the labeled block leaves id on
    // the view that was missing, and the code after the block turns it into the error message.
    int id;
    missingId: {
      id = R.id.btn_change_pass;
      // The generic lookup casts at this assignment, so a non-MaterialButton view under this id
      // throws ClassCastException here.
      MaterialButton btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_re_password;
      EditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnChangePass,
          edtPassword, edtRePassword, progressbar);
    }
    // Only the first missing id is reported; later ids are not checked once one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
