/*
 * Wraps the fragment_tickets layout in typed references to four children: an EditText, a
 * FloatingActionButton, a ProgressBar and a RecyclerView. Inflation goes through inflate, which
 * hands the root to bind. bind fetches the four views by ID in turn and throws on the first one
 * missing; otherwise it returns the finished binding, whose fields cannot change.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonix.bikalam.R;

/**
 * Typed references to the fragment_tickets views; every field is non-null after bind.
 */
public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView ticketRv;

  private FragmentTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView ticketRv) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.floatingActionButton = floatingActionButton;
    this.progressbar = progressbar;
    this.ticketRv = ticketRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller places into
    // the hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      // parent is @Nullable in the signature but is dereferenced here, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edt_search also exists in fragment_search. Each binding resolves it only within its own
      // root, so the two do not interfere.
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.ticket_rv;
      RecyclerView ticketRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketRv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout. Any other root
      // throws ClassCastException here, after all the lookups have succeeded.
      return new FragmentTicketsBinding((ConstraintLayout) rootView, edtSearch,
          floatingActionButton, progressbar, ticketRv);
    }
    // Builds a readable name from the failing ID, so the NullPointerException says which of the
    // four views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
