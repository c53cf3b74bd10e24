/*
 * Inflates the fragment_home layout and exposes two ProgressBars, two RecyclerViews and three
 * TextViews. The inflate overloads build the tree and pass its root to bind, which finds each
 * child by id in a fixed order and only then calls the private constructor. Any child that cannot
 * be found stops binding with a NullPointerException naming its id.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the fragment_home views; every field is non-null after bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A separate ProgressBar from progressbar; the two fields point at different views only because
   * progressbar and progressbarPlayList are distinct ids.
   */
  @NonNull
  public final ProgressBar progressbarPlayList;

  @NonNull
  public final RecyclerView recyclerFavPlaylist;

  @NonNull
  public final RecyclerView recyclerSongs;

  @NonNull
  public final TextView txtFavs;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtSeeAll;

  /**
   * Private; bind is its only caller, so every field is set from a successful lookup.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbarPlayList, @NonNull RecyclerView recyclerFavPlaylist,
      @NonNull RecyclerView recyclerSongs, @NonNull TextView txtFavs, @NonNull TextView txtFree,
      @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.progressbarPlayList = progressbarPlayList;
    this.recyclerFavPlaylist = recyclerFavPlaylist;
    this.recyclerSongs = recyclerSongs;
    this.txtFavs = txtFavs;
    this.txtFree = txtFree;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the root manually instead of inflating with attachToRoot true keeps root pointing at
    // the layout's own top view, which bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the constructor to the throw, carrying the id of the
    // view that was absent.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbarPlayList;
      ProgressBar progressbarPlayList = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPlayList == null) {
        break missingId;
      }

      id = R.id.recycler_fav_playlist;
      RecyclerView recyclerFavPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPlaylist == null) {
        break missingId;
      }

      id = R.id.recycler_songs;
      RecyclerView recyclerSongs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSongs == null) {
        break missingId;
      }

      id = R.id.txt_favs;
      TextView txtFavs = ViewBindings.findChildViewById(rootView, id);
      if (txtFavs == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_see_all;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast requires rootView to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, progressbar, progressbarPlayList,
          recyclerFavPlaylist, recyclerSongs, txtFavs, txtFree, txtSeeAll);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // one ending in id/txt_see_all when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
