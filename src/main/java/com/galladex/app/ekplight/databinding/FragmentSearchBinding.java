/*
 * Binds the fragment_search layout's scroll menu, progress bar, recycler, empty-result text and
 * search top bar into final fields. inflate builds the tree from the layout resource and calls
 * bind. bind resolves the five children in sequence and aborts with an exception naming the first
 * one that is absent, so only a complete set reaches the private constructor. The fields are set
 * once and never reassigned, so each binding stays tied to the tree it was built from.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.TopSearchLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollMenu;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recyclerExpandedGroup;

  @NonNull
  public final AppCompatTextView textNoFound;

  @NonNull
  public final TopSearchLayout topBar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollMenu, @NonNull ProgressBar progressSearch,
      @NonNull RecyclerView recyclerExpandedGroup, @NonNull AppCompatTextView textNoFound,
      @NonNull TopSearchLayout topBar) {
    this.rootView = rootView;
    this.nestedScrollMenu = nestedScrollMenu;
    this.progressSearch = progressSearch;
    this.recyclerExpandedGroup = recyclerExpandedGroup;
    this.textNoFound = textNoFound;
    this.topBar = topBar;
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
    // Inflating against parent with attach set to false gives the root layout params from parent
    // but still returns the layout root itself. If attachToParent is true and parent is null,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any failed lookup breaks out past the constructor
    // call with id still set to the missing view's ID. For example, if nested_scroll_menu is found
    // but progress_search is absent, id holds R.id.progress_search and the remaining three views
    // are never searched.
    missingId: {
      id = R.id.nested_scroll_menu;
      NestedScrollView nestedScrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollMenu == null) {
        break missingId;
      }

      id = R.id.progress_search;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.recycler_expanded_group;
      RecyclerView recyclerExpandedGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpandedGroup == null) {
        break missingId;
      }

      id = R.id.text_no_found;
      AppCompatTextView textNoFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoFound == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // top_bar is assigned to a TopSearchLayout, so a view with this ID of another type throws
      // ClassCastException here instead of being reported as missing.
      TopSearchLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, nestedScrollMenu,
          progressSearch, recyclerExpandedGroup, textNoFound, topBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
