/*
 * Binds the menu screen: a nested scroll area, a progress overlay, a top bar and a services
 * container built from app-defined layout classes. inflate produces a ConstraintLayout tree and
 * hands it to bind. bind resolves the five required children in order and throws naming the first
 * one it cannot find.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.ExpandedRecyclerLayouts;
import com.galladex.app.ekplight.ui.custom.layouts.TopBarLayout;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Typed as the app's ExpandedRecyclerLayouts class, so the layout must declare that exact class
   * or a subclass under this id.
   */
  @NonNull
  public final ExpandedRecyclerLayouts servicesContainer;

  /**
   * The app's TopBarLayout; a view with this id but another class fails at the assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final TopBarLayout topBar;

  /**
   * Private; bind supplies the views only after all five lookups have returned non-null.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollMenu, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull ExpandedRecyclerLayouts servicesContainer,
      @NonNull TopBarLayout topBar) {
    this.rootView = rootView;
    this.nestedScrollMenu = nestedScrollMenu;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.servicesContainer = servicesContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.nested_scroll_menu;
      NestedScrollView nestedScrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollMenu == null) {
        break missingId;
      }

      // The progress ids match those in FragmentLoginBinding, but each lookup searches only this
      // root, so the two screens do not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.servicesContainer;
      // The found view is cast to the declared custom type on assignment, so a view of a different
      // class under this id throws a ClassCastException rather than breaking out.
      ExpandedRecyclerLayouts servicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentMenuBinding((ConstraintLayout) rootView, nestedScrollMenu, progressBar,
          progressLayout, servicesContainer, topBar);
    }
    // id holds the failed lookup, for example servicesContainer when the first three views exist
    // but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
