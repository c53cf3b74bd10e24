/*
 * Wraps the ticket bottom sheet layout, whose LinearLayout root holds buttons, a text field, an
 * attachment icon, a progress bar and text views, so callers use typed fields instead of
 * findViewById. inflate builds the view tree from R.layout.bottom_sheet_ticket and passes it to
 * bind; bind can also be called on a tree inflated elsewhere. bind looks up nine children in a
 * fixed order and stops at the first one that is absent. Only when all nine are found does it call
 * the private constructor, so every field of a returned instance is non-null.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class BottomSheetTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancelBtmSheetTicket;

  @NonNull
  public final MaterialButton btnUploadTicket;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView imgAttachDelete;

  @NonNull
  public final ProgressBar progressbarTicket;

  @NonNull
  public final LinearLayout rootBtmSheetTicket;

  @NonNull
  public final TextView txtAttachTicket;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view3;

  private BottomSheetTicketBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancelBtmSheetTicket, @NonNull MaterialButton btnUploadTicket,
      @NonNull EditText edtText, @NonNull ImageView imgAttachDelete,
      @NonNull ProgressBar progressbarTicket, @NonNull LinearLayout rootBtmSheetTicket,
      @NonNull TextView txtAttachTicket, @NonNull TextView txtDate, @NonNull TextView txtTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnCancelBtmSheetTicket = btnCancelBtmSheetTicket;
    this.btnUploadTicket = btnUploadTicket;
    this.edtText = edtText;
    this.imgAttachDelete = imgAttachDelete;
    this.progressbarTicket = progressbarTicket;
    this.rootBtmSheetTicket = rootBtmSheetTicket;
    this.txtAttachTicket = txtAttachTicket;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Attaching is done below by addView, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTicketBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    // Labeled block: break jumps straight past the constructor call to the exception code below.
    missingId: {
      id = R.id.btn_cancel_btm_sheet_ticket;
      MaterialButton btnCancelBtmSheetTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBtmSheetTicket == null) {
        break missingId;
      }

      id = R.id.btn_upload_ticket;
      MaterialButton btnUploadTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadTicket == null) {
        break missingId;
      }

      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.img_attach_delete;
      ImageView imgAttachDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachDelete == null) {
        break missingId;
      }

      id = R.id.progressbar_ticket;
      ProgressBar progressbarTicket = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTicket == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first five children were found.
      LinearLayout rootBtmSheetTicket = (LinearLayout) rootView;

      id = R.id.txt_attach_ticket;
      TextView txtAttachTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachTicket == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new BottomSheetTicketBinding((LinearLayout) rootView, btnCancelBtmSheetTicket,
          btnUploadTicket, edtText, imgAttachDelete, progressbarTicket, rootBtmSheetTicket,
          txtAttachTicket, txtDate, txtTitle, view3);
    }
    // id still holds the lookup that failed. For example, if txtDate is missing, the block was
    // left with id equal to R.id.txt_date, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
