/*
 * Binds the news_list_item layout, a CardView root with an attachment image and date, text and
 * title text views, to typed fields. Both inflate overloads end in bind. bind looks up the four
 * children in a fixed order and stops at the first one that is absent, throwing with that child's
 * resource name. Only when all four are found does it call the private constructor.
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
 * Typed references to the news_list_item views; every field is non-null after bind.
 */
public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private NewsListItemBinding(@NonNull CardView rootView, @NonNull ImageView imgAttach,
      @NonNull TextView txtDate, @NonNull TextView txtText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgAttach = imgAttach;
    this.txtDate = txtDate;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself, not the parent. Attaching is done
    // by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. For
    // example, if txt_text is absent, img_attach and txt_date pass, the exception names txt_text,
    // and txt_title is never searched.
    missingId: {
      id = R.id.img_attach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to CardView holds only while the layout's root element stays a CardView.
      return new NewsListItemBinding((CardView) rootView, imgAttach, txtDate, txtText, txtTitle);
    }
    // Only a break reaches here; the resource name makes the exception message readable instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
