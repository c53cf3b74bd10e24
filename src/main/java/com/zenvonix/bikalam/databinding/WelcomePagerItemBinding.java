/*
 * Binds the welcome_pager_item layout, whose root is itself the ImageView, so imgWelcome and
 * getRoot return the same object. inflate builds the view and passes it to bind, which performs no
 * child lookup.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonix.bikalam.R;

public final class WelcomePagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgWelcome;

  private WelcomePagerItemBinding(@NonNull ImageView rootView, @NonNull ImageView imgWelcome) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePagerItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts require the inflated or supplied view to be an ImageView; otherwise
    // ClassCastException is thrown.
    ImageView imgWelcome = (ImageView) rootView;

    return new WelcomePagerItemBinding((ImageView) rootView, imgWelcome);
  }
}
