/*
 * Binds the bottom_sheet_chekout layout: a ConstraintLayout root holding a MaterialButton, an
 * EditText, an ImageView, two TextViews and a plain View. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, and then call bind. bind looks up six
 * child IDs in a fixed order, stops at the first that returns null and throws NullPointerException
 * naming it. Otherwise it passes all seven views to the private constructor, so every public field
 * of a returned instance is non-null.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class BottomSheetChekoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout btmSheetCheckout;

  @NonNull
  public final MaterialButton btnCheckoutBtmSheet;

  @NonNull
  public final EditText edtDiscountCheckout;

  /**
   * Typed as a plain ImageView, so the layout view under img_check_discount only needs to be some
   * ImageView subclass.
   */
  @NonNull
  public final ImageView imgCheckDiscount;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtSumOfChekout;

  @NonNull
  public final View view3;

  /**
   * Reachable only through bind, which rules out null arguments; fields are final and set once.
   */
  private BottomSheetChekoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetCheckout, @NonNull MaterialButton btnCheckoutBtmSheet,
      @NonNull EditText edtDiscountCheckout, @NonNull ImageView imgCheckDiscount,
      @NonNull TextView textView5, @NonNull TextView txtSumOfChekout, @NonNull View view3) {
    this.rootView = rootView;
    this.btmSheetCheckout = btmSheetCheckout;
    this.btnCheckoutBtmSheet = btnCheckoutBtmSheet;
    this.edtDiscountCheckout = edtDiscountCheckout;
    this.imgCheckDiscount = imgCheckDiscount;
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
  public static BottomSheetChekoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChekoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.bottom_sheet_chekout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChekoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID in 'id' for the error message below.
    int id;
    missingId: {
      // A non-ConstraintLayout root fails here with ClassCastException, before any ID is checked.
      ConstraintLayout btmSheetCheckout = (ConstraintLayout) rootView;

      id = R.id.btn_checkout_btm_sheet;
      MaterialButton btnCheckoutBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutBtmSheet == null) {
        break missingId;
      }

      id = R.id.edt_discount_checkout;
      EditText edtDiscountCheckout = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscountCheckout == null) {
        break missingId;
      }

      id = R.id.img_check_discount;
      ImageView imgCheckDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDiscount == null) {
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

      // Runs only when all six lookups succeeded.
      return new BottomSheetChekoutBinding((ConstraintLayout) rootView, btmSheetCheckout,
          btnCheckoutBtmSheet, edtDiscountCheckout, imgCheckDiscount, textView5, txtSumOfChekout,
          view3);
    }
    // Example: without img_check_discount, the first two lookups pass, the third breaks, and
    // "<package>:id/img_check_discount" appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
