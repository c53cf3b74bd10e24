/*
 * Holds direct references to the views of the speed bottom sheet layout, so callers reach them as
 * typed fields instead of repeated id lookups. A caller either uses an inflate overload, which
 * inflates R.layout.bottom_sheet_speed and hands the result to bind, or calls bind on a view
 * already inflated from that layout. bind checks each required child in turn and builds the object
 * only when every one is found; otherwise it throws, naming the first missing id. All fields are
 * final and set once by the private constructor, so an instance stays tied to one view tree.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonix.bikalam.R;

public final class BottomSheetSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmSheetSpeed;

  @NonNull
  public final MaterialButton btnSetSpeedBtmSheet;

  @NonNull
  public final NumberPicker numberPickerSpeed;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view3;

  private BottomSheetSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSheetSpeed, @NonNull MaterialButton btnSetSpeedBtmSheet,
      @NonNull NumberPicker numberPickerSpeed, @NonNull TextView textView, @NonNull View view3) {
    this.rootView = rootView;
    this.btmSheetSpeed = btmSheetSpeed;
    this.btnSetSpeedBtmSheet = btnSetSpeedBtmSheet;
    this.numberPickerSpeed = numberPickerSpeed;
    this.textView = textView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, and the view is then added by hand, so
    // the parent's layout params apply either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpeedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by name.
    int id;
    missingId: {
      ConstraintLayout btmSheetSpeed = (ConstraintLayout) rootView;

      id = R.id.btn_set_speed_btm_sheet;
      MaterialButton btnSetSpeedBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSetSpeedBtmSheet == null) {
        break missingId;
      }

      id = R.id.number_picker_speed;
      NumberPicker numberPickerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSpeed == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new BottomSheetSpeedBinding((ConstraintLayout) rootView, btmSheetSpeed,
          btnSetSpeedBtmSheet, numberPickerSpeed, textView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
