/*
 * Gives typed access to the fragment_search layout: an EditText, an ImageView, a ProgressBar, a
 * RecyclerView and three TextViews. Callers either inflate through one of the two inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which resolves every view by
 * ID and either returns a complete binding or throws, naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_search views; every field is non-null after bind.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Holds the RecyclerView itself only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMusics;

  @NonNull
  public final TextView txtGoodQuality;

  @NonNull
  public final TextView txtKaraoukeQuality;

  @NonNull
  public final TextView txtWellQuality;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgAll, @NonNull ProgressBar progressbar, @NonNull RecyclerView rvMusics,
      @NonNull TextView txtGoodQuality, @NonNull TextView txtKaraoukeQuality,
      @NonNull TextView txtWellQuality) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgAll = imgAll;
    this.progressbar = progressbar;
    this.rvMusics = rvMusics;
    this.txtGoodQuality = txtGoodQuality;
    this.txtKaraoukeQuality = txtKaraoukeQuality;
    this.txtWellQuality = txtWellQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, and parent only supplies layout params here. The root returned
    // is the inflated ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. The only requirements are that its root is a
   * ConstraintLayout and that all seven IDs exist below it.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      // The progressbar ID is also used by other layouts in this package. The lookup is scoped to
      // rootView, so a view with the same ID elsewhere never satisfies it.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_musics;
      RecyclerView rvMusics = ViewBindings.findChildViewById(rootView, id);
      if (rvMusics == null) {
        break missingId;
      }

      id = R.id.txt_good_quality;
      TextView txtGoodQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodQuality == null) {
        break missingId;
      }

      id = R.id.txt_karaouke_quality;
      TextView txtKaraoukeQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtKaraoukeQuality == null) {
        break missingId;
      }

      id = R.id.txt_well_quality;
      TextView txtWellQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtWellQuality == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, edtSearch, imgAll, progressbar,
          rvMusics, txtGoodQuality, txtKaraoukeQuality, txtWellQuality);
    }
    // Reached only when a lookup returned null. The NullPointerException carries the resolved
    // resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
