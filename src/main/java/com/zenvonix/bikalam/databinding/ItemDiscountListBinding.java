/*
 * Gives typed access to the item_discount_list layout: a CardView holding four TextViews and an
 * ImageView. The inflate methods build the view tree and defer to bind. bind resolves end_date,
 * ic_copy, start_date, text_code and text_percent in that order and throws on the first missing
 * ID. Otherwise it wraps the card and those five views in a new binding whose fields cannot
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the item_discount_list views; every field is non-null after bind.
 */
public final class ItemDiscountListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView icCopy;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textPercent;

  /**
   * endDate, startDate, textCode and textPercent all share the TextView type, so mixing up their
   * order in bind's constructor call would still compile.
   */
  private ItemDiscountListBinding(@NonNull CardView rootView, @NonNull TextView endDate,
      @NonNull ImageView icCopy, @NonNull TextView startDate, @NonNull TextView textCode,
      @NonNull TextView textPercent) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.icCopy = icCopy;
    this.startDate = startDate;
    this.textCode = textCode;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether to attach is decided after inflation, so the returned binding's root is always the
    // card, never the parent.
    View root = inflater.inflate(R.layout.item_discount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup updates id before it searches, so a failure at any step leaves the error path
      // with the right ID to report.
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.ic_copy;
      ImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      return new ItemDiscountListBinding((CardView) rootView, endDate, icCopy, startDate, textCode,
          textPercent);
    }
    // For a missing ic_copy, for example, end_date was found first, and the message names ic_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
