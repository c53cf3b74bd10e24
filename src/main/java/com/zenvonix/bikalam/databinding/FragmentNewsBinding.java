/*
 * Inflates the fragment_news layout and exposes its news_rv RecyclerView and a ProgressBar. bind
 * looks both up by id and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.zenvonix.bikalam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_news views; every field is non-null after bind.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsRv;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView newsRv,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.newsRv = newsRv;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view; parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // news_rv is checked before progressbar, so if both are missing only news_rv is named.
      id = R.id.news_rv;
      RecyclerView newsRv = ViewBindings.findChildViewById(rootView, id);
      if (newsRv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentNewsBinding((ConstraintLayout) rootView, newsRv, progressbar);
    }
    // Example: a tree lacking progressbar gives a message ending in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
