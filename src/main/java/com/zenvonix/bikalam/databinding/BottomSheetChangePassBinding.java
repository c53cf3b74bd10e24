/*
 * Binds the bottom_sheet_change_pass layout: a ConstraintLayout root with a MaterialButton, an
 * EditText, two TextViews and a plain View. The inflate overloads inflate the layout detached and
 * optionally add it to a parent. Both then pass the root to bind, which runs five ID lookups and
 * builds the object only if all succeed. A missing view ends in a NullPointerException carrying
 * its resource name.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class BottomSheetChangePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout btmSheetChangePass;

  @NonNull
  public final MaterialButton btnChangePassBtmSheet;

  @NonNull
  public final EditText edtOtpChangePass;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSumOfChekout;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way in; bind has already null-checked all six arguments.
   */
  private BottomSheetChangePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetChangePass,
      @NonNull MaterialButton btnChangePassBtmSheet, @NonNull EditText edtOtpChangePass,
      @NonNull TextView textView5, @NonNull TextView txtSumOfChekout, @NonNull View view3) {
    this.rootView = rootView;
    this.btmSheetChangePass = btmSheetChangePass;
    this.btnChangePassBtmSheet = btnChangePassBtmSheet;
    this.edtOtpChangePass = edtOtpChangePass;
    this.textView5 = textView5;
    this.txtSumOfChekout = txtSumOfChekout;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attach, so the result is a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_change_pass, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePassBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID in 'id' for the error message below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout btmSheetChangePass = (ConstraintLayout) rootView;

      id = R.id.btn_change_pass_btm_sheet;
      MaterialButton btnChangePassBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassBtmSheet == null) {
        break missingId;
      }

      id = R.id.edt_otp_change_pass;
      EditText edtOtpChangePass = ViewBindings.findChildViewById(rootView, id);
      if (edtOtpChangePass == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_sum_of_chekout;
      TextView txtSumOfChekout = ViewBindings.findChildViewById(rootView, id);
      if (txtSumOfChekout == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All five lookups returned non-null views by this point.
      return new BottomSheetChangePassBinding((ConstraintLayout) rootView, btmSheetChangePass,
          btnChangePassBtmSheet, edtOtpChangePass, textView5, txtSumOfChekout, view3);
    }
    // For a layout lacking edt_otp_change_pass, the first lookup succeeds, the second breaks, and
    // the message ends with "<package>:id/edt_otp_change_pass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
