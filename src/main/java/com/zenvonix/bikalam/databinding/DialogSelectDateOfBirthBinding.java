/*
 * Binds the date-of-birth dialog layout, a RelativeLayout root with a confirm button and three
 * number pickers for day, month and year. inflate builds R.layout.dialog_select_date_of_birth and
 * passes it to bind; bind may also be called on a tree inflated elsewhere. bind looks up the four
 * children in order and leaves its labeled block at the first one missing. Otherwise it constructs
 * the binding with the root cast to RelativeLayout.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class DialogSelectDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final NumberPicker numberPickerDay;

  @NonNull
  public final NumberPicker numberPickerMonth;

  @NonNull
  public final NumberPicker numberPickerYear;

  private DialogSelectDateOfBirthBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull NumberPicker numberPickerDay,
      @NonNull NumberPicker numberPickerMonth, @NonNull NumberPicker numberPickerYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.numberPickerDay = numberPickerDay;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ width and height attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateOfBirthBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    missingId: {
      // The order decides which id is reported: if both btn_confirm and number_picker_day are
      // absent, the message names btn_confirm.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.number_picker_day;
      NumberPicker numberPickerDay = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDay == null) {
        break missingId;
      }

      id = R.id.number_picker_month;
      NumberPicker numberPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMonth == null) {
        break missingId;
      }

      id = R.id.number_picker_year;
      NumberPicker numberPickerYear = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerYear == null) {
        break missingId;
      }

      return new DialogSelectDateOfBirthBinding((RelativeLayout) rootView, btnConfirm,
          numberPickerDay, numberPickerMonth, numberPickerYear);
    }
    // Reached only through break, with id set to the first missing child; the failure surfaces as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
