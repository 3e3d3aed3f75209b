/*
 * Binds the collapsed_navigation_bar layout, which is inflated straight into an existing parent
 * rather than as a standalone tree. The parent itself therefore serves as the binding's root, and
 * bind requires recycler_nav_bar and view_background to be found beneath it.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class CollapsedNavigationBarBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, because the root is whatever parent the caller supplied.
   */
  private final View rootView;

  public final RecyclerView recyclerNavBar;

  public final View viewBackground;

  private CollapsedNavigationBarBinding(View rootView,
      RecyclerView recyclerNavBar, View viewBackground) {
    this.rootView = rootView;
    this.recyclerNavBar = recyclerNavBar;
    this.viewBackground = viewBackground;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * No form without a parent is offered, and a null parent is rejected at once with a
   * NullPointerException naming it.
   */
  public static CollapsedNavigationBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.collapsed_navigation_bar, parent);
    // The parent is bound instead of the value inflate returns. With a parent given, inflate
    // returns that same parent anyway, so getRoot is the caller's own view.
    return bind(parent);
  }

  public static CollapsedNavigationBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_nav_bar;
      RecyclerView recyclerNavBar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNavBar == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new CollapsedNavigationBarBinding(rootView, recyclerNavBar, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
