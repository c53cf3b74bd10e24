/*
 * Binds the switch_menu layout, a LinearLayout root holding one Switch found by switch_id. inflate
 * creates the view and delegates to bind, and bind either returns a binding with a non-null
 * switchId or throws, so no partial object exists.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

public final class SwitchMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchId;

  private SwitchMenuBinding(@NonNull LinearLayout rootView, @NonNull Switch switchId) {
    this.rootView = rootView;
    this.switchId = switchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes layout params; attachToParent true adds the view below
    // and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.switch_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchMenuBinding bind(@NonNull View rootView) {
    int id = R.id.switch_id;
    Switch switchId = ViewBindings.findChildViewById(rootView, id);
    if (switchId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a LinearLayout; any other type throws ClassCastException.
    return new SwitchMenuBinding((LinearLayout) rootView, switchId);
  }
}
