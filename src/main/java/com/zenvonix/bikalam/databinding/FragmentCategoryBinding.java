/*
 * Wraps an inflated fragment_category tree: four text views, a recycler list, a search field and a
 * progress bar, held as typed references. inflate creates the tree and passes its root to bind.
 * bind resolves the seven ids in a fixed order and either returns the holder or throws on the
 * first id missing from the tree.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed references to the fragment_category views; every field is non-null after bind.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryAlbums;

  @NonNull
  public final TextView categoryComposer;

  @NonNull
  public final TextView categorySinger;

  @NonNull
  public final TextView categorySongwriter;

  @NonNull
  public final RecyclerView cateogryRv;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar progressbar;

  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryAlbums, @NonNull TextView categoryComposer,
      @NonNull TextView categorySinger, @NonNull TextView categorySongwriter,
      @NonNull RecyclerView cateogryRv, @NonNull EditText edtSearch,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.categoryAlbums = categoryAlbums;
    this.categoryComposer = categoryComposer;
    this.categorySinger = categorySinger;
    this.categorySongwriter = categorySongwriter;
    this.cateogryRv = cateogryRv;
    this.edtSearch = edtSearch;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs;
    // attaching, when asked, happens by hand with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here; a break out of the labeled block therefore leaves id
    // naming the first view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.category_albums;
      TextView categoryAlbums = ViewBindings.findChildViewById(rootView, id);
      if (categoryAlbums == null) {
        break missingId;
      }

      id = R.id.category_composer;
      TextView categoryComposer = ViewBindings.findChildViewById(rootView, id);
      if (categoryComposer == null) {
        break missingId;
      }

      id = R.id.category_singer;
      TextView categorySinger = ViewBindings.findChildViewById(rootView, id);
      if (categorySinger == null) {
        break missingId;
      }

      id = R.id.category_songwriter;
      TextView categorySongwriter = ViewBindings.findChildViewById(rootView, id);
      if (categorySongwriter == null) {
        break missingId;
      }

      id = R.id.cateogry_rv;
      // The generic lookup casts at this assignment: a view with this id that is not a
      // RecyclerView throws ClassCastException instead of being reported as missing.
      RecyclerView cateogryRv = ViewBindings.findChildViewById(rootView, id);
      if (cateogryRv == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The same id is used by other bindings; the search is confined to this tree, so it finds
      // this layout's bar.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed. The four category TextViews are passed by
      // position, so their order must match the constructor.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, categoryAlbums,
          categoryComposer, categorySinger, categorySongwriter, cateogryRv, edtSearch, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
