/*
 * Wraps an inflated fragment_category_details tree: a recycler list, a search field, two images, a
 * progress bar and four text views. inflate creates the tree and passes its root to bind. bind
 * resolves the nine ids in a fixed order, then either builds the holder or throws on the first id
 * it cannot find. Two of these ids, cateogry_rv and progressbar, are also looked up by other
 * bindings, which works because each lookup stays inside its own tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the fragment_category_details views; every field is non-null after bind.
 */
public final class FragmentCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cateogryRv;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final CircleImageView imgArtist;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtGoodQuality;

  @NonNull
  public final TextView txtKaraoukeQuality;

  @NonNull
  public final TextView txtWellQuality;

  /**
   * Private, so only bind constructs it, after every lookup has succeeded. Four TextView
   * parameters sit in a row, so a misordered call still compiles and wires the wrong labels.
   */
  private FragmentCategoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cateogryRv, @NonNull EditText edtSearch, @NonNull ImageView imgAll,
      @NonNull CircleImageView imgArtist, @NonNull ProgressBar progressbar,
      @NonNull TextView txtArtistName, @NonNull TextView txtGoodQuality,
      @NonNull TextView txtKaraoukeQuality, @NonNull TextView txtWellQuality) {
    this.rootView = rootView;
    this.cateogryRv = cateogryRv;
    this.edtSearch = edtSearch;
    this.imgAll = imgAll;
    this.imgArtist = imgArtist;
    this.progressbar = progressbar;
    this.txtArtistName = txtArtistName;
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
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view the layout root; parent only supplies
    // layout params, and addView below requires it to be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and left alone by a failure, so the message after the
    // labeled block names the first missing view.
    int id;
    missingId: {
      id = R.id.cateogry_rv;
      RecyclerView cateogryRv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryRv == null) {
        break missingId;
      }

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

      id = R.id.img_artist;
      // The cast to CircleImageView happens at this assignment; a plain ImageView under this id
      // throws ClassCastException, not the missing-view error.
      CircleImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_artist_name;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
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

      // All nine views were found. The cast to ConstraintLayout fails with ClassCastException if
      // the layout root is another class.
      return new FragmentCategoryDetailsBinding((ConstraintLayout) rootView, cateogryRv, edtSearch,
          imgAll, imgArtist, progressbar, txtArtistName, txtGoodQuality, txtKaraoukeQuality,
          txtWellQuality);
    }
    // The readable name has the form package:id/entry, for example ending in id/img_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
