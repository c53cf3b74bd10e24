/*
 * Binds the speed dialog layout, a RelativeLayout root holding a confirm button and a number
 * picker, to typed fields. inflate builds R.layout.dialog_speed and forwards it to bind. bind
 * finds both children and builds the instance, or throws a NullPointerException naming the first
 * missing id.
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

public final class DialogSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final NumberPicker numberPickerSpeed;

  private DialogSpeedBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnConfirm,
      @NonNull NumberPicker numberPickerSpeed) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.numberPickerSpeed = numberPickerSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.dialog_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after btn_confirm was found, so this id appears in the error only when the
      // picker alone is missing.
      id = R.id.number_picker_speed;
      NumberPicker numberPickerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSpeed == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after both
      // lookups.
      return new DialogSpeedBinding((RelativeLayout) rootView, btnConfirm, numberPickerSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
