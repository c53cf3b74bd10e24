/*
 * Inflates the fragment_purchased_music layout and exposes a search EditText, a ProgressBar and
 * the rv_musics RecyclerView. bind checks the three ids in sequence and builds the binding only
 * when each is found. Otherwise it throws a NullPointerException with the missing id's resource
 * name.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_purchased_music views; every field is non-null after bind.
 */
public final class FragmentPurchasedMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvMusics;

  /**
   * Private; every instance comes from bind after the null checks pass.
   */
  private FragmentPurchasedMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvMusics) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.progressbar = progressbar;
    this.rvMusics = rvMusics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; parent, if non-null, only
    // supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_purchased_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedMusicBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, with id naming the lookup that failed.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // rv_musics is checked last, so it is reported only when edt_search and progressbar were
      // both found.
      id = R.id.rv_musics;
      RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
      if (rvMusics == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new FragmentPurchasedMusicBinding((ConstraintLayout) rootView, edtSearch, progressbar,
          rvMusics);
    }
    // Example: a missing edt_search gives a message ending in id/edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
