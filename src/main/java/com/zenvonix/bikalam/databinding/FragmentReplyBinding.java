/*
 * Creates typed handles to the views of the fragment_reply layout: two ImageViews, a ProgressBar
 * and six TextViews. The inflate overloads inflate that layout and delegate to bind, which
 * resolves each view by resource ID against the given root. The object is built only when all nine
 * views are present. Because the lookups run in a fixed order and stop at the first miss, only one
 * missing ID is reported per failure, even if several are absent.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_reply views; every field is non-null after bind.
 */
public final class FragmentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAttachReply;

  @NonNull
  public final ImageView imgAttachTicket;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView textTextReply;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleReply;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateReply;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so callers get either a fully
   * populated binding or an exception.
   */
  private FragmentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAttachReply, @NonNull ImageView imgAttachTicket,
      @NonNull ProgressBar progressbar, @NonNull TextView textText, @NonNull TextView textTextReply,
      @NonNull TextView textTitle, @NonNull TextView textTitleReply, @NonNull TextView txtDate,
      @NonNull TextView txtDateReply) {
    this.rootView = rootView;
    this.imgAttachReply = imgAttachReply;
    this.imgAttachTicket = imgAttachTicket;
    this.progressbar = progressbar;
    this.textText = textText;
    this.textTextReply = textTextReply;
    this.textTitle = textTitle;
    this.textTitleReply = textTitleReply;
    this.txtDate = txtDate;
    this.txtDateReply = txtDateReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are dropped until the caller attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.img_attach_reply;
      // Searches the views below rootView. The root itself is not matched, so an ID placed on the
      // root element would count as missing.
      ImageView imgAttachReply = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachReply == null) {
        break missingId;
      }

      id = R.id.img_attach_ticket;
      ImageView imgAttachTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachTicket == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.text_text_reply;
      TextView textTextReply = ViewBindings.findChildViewById(rootView, id);
      if (textTextReply == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_reply;
      TextView textTitleReply = ViewBindings.findChildViewById(rootView, id);
      if (textTitleReply == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_reply;
      TextView txtDateReply = ViewBindings.findChildViewById(rootView, id);
      if (txtDateReply == null) {
        break missingId;
      }

      return new FragmentReplyBinding((ConstraintLayout) rootView, imgAttachReply, imgAttachTicket,
          progressbar, textText, textTextReply, textTitle, textTitleReply, txtDate, txtDateReply);
    }
    // Turns the numeric ID into its full resource name, for example package:id/txt_date, so the
    // exception text is readable. This line is only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
