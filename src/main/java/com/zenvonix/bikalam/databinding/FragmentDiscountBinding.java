/*
 * Inflates the fragment_discount layout and holds its root ConstraintLayout plus a RecyclerView, a
 * ProgressBar and a TextView. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. It builds the instance only when all three are found; otherwise it throws with
 * the resource name of the first id that came back null.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_discount views; every field is non-null after bind.
 */
public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discRv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtNoDiscount;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all
   * three null checks.
   */
  private FragmentDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView discRv,
      @NonNull ProgressBar progressbar, @NonNull TextView txtNoDiscount) {
    this.rootView = rootView;
    this.discRv = discRv;
    this.progressbar = progressbar;
    this.txtNoDiscount = txtNoDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs for its ConstraintLayout cast; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      // Attaching by hand leaves root as the returned view; a true flag requires a non-null parent
      // for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disc_rv;
      RecyclerView discRv = ViewBindings.findChildViewById(rootView, id);
      if (discRv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_no_discount;
      TextView txtNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDiscount == null) {
        break missingId;
      }

      return new FragmentDiscountBinding((ConstraintLayout) rootView, discRv, progressbar,
          txtNoDiscount);
    }
    // Example: if disc_rv is found but progressbar is not, id still holds R.id.progressbar, so the
    // message names that id and txt_no_discount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
