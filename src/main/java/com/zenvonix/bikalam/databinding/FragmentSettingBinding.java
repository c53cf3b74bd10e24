/*
 * Binds the fragment_setting layout into one object holding fourteen typed child views: a
 * MaterialButton, six CardViews, a CircleImageView from the hdodenhof library, a ProgressBar and
 * five TextViews. The inflate methods produce the view tree and pass its root to bind. bind looks
 * up each child by ID, checks it for null and only then calls the private constructor. The object
 * has no behaviour beyond holding these references and returning the ConstraintLayout root through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the fragment_setting views; every field is non-null after bind.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which is also the view bind was given. bind casts it to
   * ConstraintLayout, so a different root element fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditInfo;

  /**
   * The six CardView fields are plain containers here; this class attaches no click handling to
   * them.
   */
  @NonNull
  public final CardView cardChangePassword;

  @NonNull
  public final CardView cardDiscounts;

  @NonNull
  public final CardView cardExit;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final CardView cardPurchasedSongs;

  @NonNull
  public final CardView cardTickets;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameBelow;

  @NonNull
  public final TextView txtUserName;

  /**
   * Takes the root plus every child in declaration order. Several parameters share a type, so
   * swapping two CardView arguments in bind's constructor call would still compile but bind the
   * wrong views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditInfo, @NonNull CardView cardChangePassword,
      @NonNull CardView cardDiscounts, @NonNull CardView cardExit, @NonNull CardView cardNews,
      @NonNull CardView cardPurchasedSongs, @NonNull CardView cardTickets,
      @NonNull CircleImageView imgProfile, @NonNull ProgressBar progressbar,
      @NonNull TextView txtEmail, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView txtNameBelow, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnEditInfo = btnEditInfo;
    this.cardChangePassword = cardChangePassword;
    this.cardDiscounts = cardDiscounts;
    this.cardExit = cardExit;
    this.cardNews = cardNews;
    this.cardPurchasedSongs = cardPurchasedSongs;
    this.cardTickets = cardTickets;
    this.imgProfile = imgProfile;
    this.progressbar = progressbar;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtNameBelow = txtNameBelow;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the same bind call runs on
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Attached only after inflation has finished and before bind runs, so the lookups happen on
      // the same tree whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout missing several IDs reports only the
      // earliest one in this sequence, for example btn_edit_info before card_exit.
      id = R.id.btn_edit_info;
      MaterialButton btnEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.card_change_password;
      CardView cardChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cardChangePassword == null) {
        break missingId;
      }

      id = R.id.card_discounts;
      CardView cardDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (cardDiscounts == null) {
        break missingId;
      }

      id = R.id.card_exit;
      CardView cardExit = ViewBindings.findChildViewById(rootView, id);
      if (cardExit == null) {
        break missingId;
      }

      id = R.id.card_news;
      CardView cardNews = ViewBindings.findChildViewById(rootView, id);
      if (cardNews == null) {
        break missingId;
      }

      id = R.id.card_purchased_songs;
      CardView cardPurchasedSongs = ViewBindings.findChildViewById(rootView, id);
      if (cardPurchasedSongs == null) {
        break missingId;
      }

      id = R.id.card_tickets;
      CardView cardTickets = ViewBindings.findChildViewById(rootView, id);
      if (cardTickets == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The generic findChildViewById result is cast to CircleImageView at this assignment. A
      // different view class under img_profile throws ClassCastException here rather than reaching
      // the null check.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_below;
      TextView txtNameBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtNameBelow == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Constructed only after all fourteen lookups have passed, which is what makes the @NonNull
      // annotations on the fields hold.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnEditInfo,
          cardChangePassword, cardDiscounts, cardExit, cardNews, cardPurchasedSongs, cardTickets,
          imgProfile, progressbar, txtEmail, txtMobile, txtName, txtNameBelow, txtUserName);
    }
    // id still holds the failing lookup's value, because every break happens right after the
    // assignment it belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
