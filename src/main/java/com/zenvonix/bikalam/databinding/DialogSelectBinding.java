/*
 * Binds the selection dialog layout: a RelativeLayout root with a list, a confirm button and a
 * search field. Views come either from inflate, which builds R.layout.dialog_select and passes it
 * to bind, or from bind on an existing tree. bind resolves the three children in order and returns
 * a binding only when all of them exist, so callers can use every field without null checks.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the R.id.RecyclerView_Select id, which keeps its leading capital.
   */
  @NonNull
  public final RecyclerView RecyclerViewSelect;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText edtSearchSelect;

  private DialogSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerViewSelect, @NonNull MaterialButton btnConfirm,
      @NonNull EditText edtSearchSelect) {
    this.rootView = rootView;
    this.RecyclerViewSelect = RecyclerViewSelect;
    this.btnConfirm = btnConfirm;
    this.edtSearchSelect = edtSearchSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the addView below does it instead, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.RecyclerView_Select;
      RecyclerView RecyclerViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewSelect == null) {
        break missingId;
      }

      // Lookups search only rootView's descendants, so btn_confirm, an id other dialogs also use,
      // resolves to this dialog's button.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_search_select;
      EditText edtSearchSelect = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSelect == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new DialogSelectBinding((RelativeLayout) rootView, RecyclerViewSelect, btnConfirm,
          edtSearchSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
