/*
 * Gives typed access to the menu_container_fragment layout: a ConstraintLayout root holding one
 * FragmentContainerView. inflate creates the tree and calls bind. bind finds the container by ID
 * and either returns a binding that holds both views or throws an exception naming the missing ID.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class MenuContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView nestedMenuContainer;

  private MenuContainerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView nestedMenuContainer) {
    this.rootView = rootView;
    this.nestedMenuContainer = nestedMenuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, id can only be R.id.nested_menu_container when the block is
    // left by break. That is the only name the exception below can ever report.
    missingId: {
      id = R.id.nested_menu_container;
      FragmentContainerView nestedMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedMenuContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. If it is not, a
      // ClassCastException is thrown instead of the missing-view exception.
      return new MenuContainerFragmentBinding((ConstraintLayout) rootView, nestedMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
