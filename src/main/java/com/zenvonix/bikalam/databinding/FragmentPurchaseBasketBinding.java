/*
 * Inflates the fragment_purchase_basket layout and exposes btnChekout, a CardView, a ProgressBar,
 * the songs_rv RecyclerView and the txtSumOfBasket TextView. The inflate overloads create the tree
 * and hand its root to bind. bind looks up the five children in order and calls the private
 * constructor only after all are found. The first lookup that returns null stops bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_purchase_basket views; every field is non-null after bind.
 */
public final class FragmentPurchaseBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChekout;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView songsRv;

  @NonNull
  public final TextView txtSumOfBasket;

  /**
   * Only bind reaches this, so the five public views are never null.
   */
  private FragmentPurchaseBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChekout, @NonNull CardView cardView4,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView songsRv,
      @NonNull TextView txtSumOfBasket) {
    this.rootView = rootView;
    this.btnChekout = btnChekout;
    this.cardView4 = cardView4;
    this.progressbar = progressbar;
    this.songsRv = songsRv;
    this.txtSumOfBasket = txtSumOfBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which is what bind casts and
    // stores.
    View root = inflater.inflate(R.layout.fragment_purchase_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_chekout;
      MaterialButton btnChekout = ViewBindings.findChildViewById(rootView, id);
      if (btnChekout == null) {
        break missingId;
      }

      // cardView4 is a required lookup like the others; without it bind throws even when the
      // remaining views exist.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.songs_rv;
      RecyclerView songsRv = ViewBindings.findChildViewById(rootView, id);
      if (songsRv == null) {
        break missingId;
      }

      id = R.id.txt_sum_of_basket;
      TextView txtSumOfBasket = ViewBindings.findChildViewById(rootView, id);
      if (txtSumOfBasket == null) {
        break missingId;
      }

      // Reached after five non-null checks; the cast fails if the root is not a ConstraintLayout.
      return new FragmentPurchaseBasketBinding((ConstraintLayout) rootView, btnChekout, cardView4,
          progressbar, songsRv, txtSumOfBasket);
    }
    // Example: a layout without txt_sum_of_basket passes four lookups and reports
    // id/txt_sum_of_basket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
