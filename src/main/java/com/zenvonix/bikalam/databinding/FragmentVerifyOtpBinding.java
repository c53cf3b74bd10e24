/*
 * Provides typed references to the fragment_verify_otp layout: a MaterialButton, four EditText
 * fields, a ProgressBar and three TextViews. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up all nine children by ID and stops at the first missing one with
 * a NullPointerException that names it. On success the private constructor stores the views in
 * final fields, so a binding never changes which views it points to.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_verify_otp views; every field is non-null after bind.
 */
public final class FragmentVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirmOtp;

  /**
   * The four EditText fields map one to one onto the IDs edt_verifyCodeFragment_edt1 to edt4. This
   * class adds no listeners that link them to each other.
   */
  @NonNull
  public final EditText edtVerifyCodeFragmentEdt1;

  @NonNull
  public final EditText edtVerifyCodeFragmentEdt2;

  @NonNull
  public final EditText edtVerifyCodeFragmentEdt3;

  @NonNull
  public final EditText edtVerifyCodeFragmentEdt4;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtPhoneNum;

  @NonNull
  public final TextView txtResendCode;

  @NonNull
  public final TextView txtTimeReminder;

  /**
   * Several parameters share the EditText and TextView types, so the call in bind must pass them
   * in this exact order. A swap would compile and silently bind the wrong fields.
   */
  private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmOtp, @NonNull EditText edtVerifyCodeFragmentEdt1,
      @NonNull EditText edtVerifyCodeFragmentEdt2, @NonNull EditText edtVerifyCodeFragmentEdt3,
      @NonNull EditText edtVerifyCodeFragmentEdt4, @NonNull ProgressBar progressbar,
      @NonNull TextView txtPhoneNum, @NonNull TextView txtResendCode,
      @NonNull TextView txtTimeReminder) {
    this.rootView = rootView;
    this.btnConfirmOtp = btnConfirmOtp;
    this.edtVerifyCodeFragmentEdt1 = edtVerifyCodeFragmentEdt1;
    this.edtVerifyCodeFragmentEdt2 = edtVerifyCodeFragmentEdt2;
    this.edtVerifyCodeFragmentEdt3 = edtVerifyCodeFragmentEdt3;
    this.edtVerifyCodeFragmentEdt4 = edtVerifyCodeFragmentEdt4;
    this.progressbar = progressbar;
    this.txtPhoneNum = txtPhoneNum;
    this.txtResendCode = txtResendCode;
    this.txtTimeReminder = txtTimeReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false because attaching is done separately. Passing
    // attachToParent straight through would make inflate return the parent, which bind could not
    // use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm_otp;
      MaterialButton btnConfirmOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOtp == null) {
        break missingId;
      }

      // The four code fields are checked in order from 1 to 4, so when several are missing the
      // message names the lowest-numbered one.
      id = R.id.edt_verifyCodeFragment_edt1;
      EditText edtVerifyCodeFragmentEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCodeFragmentEdt1 == null) {
        break missingId;
      }

      id = R.id.edt_verifyCodeFragment_edt2;
      EditText edtVerifyCodeFragmentEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCodeFragmentEdt2 == null) {
        break missingId;
      }

      id = R.id.edt_verifyCodeFragment_edt3;
      EditText edtVerifyCodeFragmentEdt3 = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCodeFragmentEdt3 == null) {
        break missingId;
      }

      id = R.id.edt_verifyCodeFragment_edt4;
      EditText edtVerifyCodeFragmentEdt4 = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCodeFragmentEdt4 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_phone_num;
      TextView txtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNum == null) {
        break missingId;
      }

      id = R.id.txt_resend_code;
      TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      id = R.id.txt_time_reminder;
      TextView txtTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeReminder == null) {
        break missingId;
      }

      // Runs only if none of the nine lookups broke out of the block.
      return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, btnConfirmOtp,
          edtVerifyCodeFragmentEdt1, edtVerifyCodeFragmentEdt2, edtVerifyCodeFragmentEdt3,
          edtVerifyCodeFragmentEdt4, progressbar, txtPhoneNum, txtResendCode, txtTimeReminder);
    }
    // If, say, no view is found for txt_resend_code, the message ends in the full resource name,
    // such as package:id/txt_resend_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
