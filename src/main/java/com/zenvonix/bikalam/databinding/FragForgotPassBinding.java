/*
 * Binds the forgot-password screen layout, a ConstraintLayout root holding a button, a card, a
 * mobile number field, an image, a progress bar and text views. inflate builds
 * R.layout.frag_forgot_pass and forwards it to bind; bind also accepts an existing tree of that
 * layout. bind checks eight children in the same order as the fields. At the first absent child it
 * leaves its labeled block and throws a NullPointerException naming that child. Otherwise it
 * passes all eight, with the cast root, to the private constructor.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

public final class FragForgotPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtLogin;

  private FragForgotPassBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull CardView cardView2, @NonNull EditText edtMobile, @NonNull ImageView imageView5,
      @NonNull ProgressBar progressbar, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.cardView2 = cardView2;
    this.edtMobile = edtMobile;
    this.imageView5 = imageView5;
    this.progressbar = progressbar;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops root-level layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The view is added below only if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragForgotPassBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookup order fixes the reported id: with btn_go and txt_login both absent, the error names
      // btn_go.
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cardView2;
      // The search skips rootView itself and covers its descendants at any depth.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all eight lookups, so a wrong root type is only
      // detected once every child was found.
      return new FragForgotPassBinding((ConstraintLayout) rootView, btnGo, cardView2, edtMobile,
          imageView5, progressbar, textView7, textView8, txtLogin);
    }
    // getResourceName gives the full package:type/entry form of id, for example the one for
    // R.id.txt_login when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
