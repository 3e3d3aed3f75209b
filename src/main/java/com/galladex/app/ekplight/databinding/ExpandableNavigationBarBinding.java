/*
 * Binds the expandable navigation bar's views: an expand/collapse image button, a MotionLayout, a
 * RecyclerView and a background view. Unlike the other bindings, inflate adds the layout's views
 * straight into the caller's container, and that container then serves as the binding's root. bind
 * checks the four children in order and throws on the first one missing.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class ExpandableNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView buttonExpandCollapseNavBar;

  @NonNull
  public final MotionLayout motionNavBar;

  @NonNull
  public final RecyclerView recyclerNavBar;

  @NonNull
  public final View viewBackground;

  private ExpandableNavigationBarBinding(@NonNull View rootView,
      @NonNull ImageFilterView buttonExpandCollapseNavBar, @NonNull MotionLayout motionNavBar,
      @NonNull RecyclerView recyclerNavBar, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.buttonExpandCollapseNavBar = buttonExpandCollapseNavBar;
    this.motionNavBar = motionNavBar;
    this.recyclerNavBar = recyclerNavBar;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload needs a parent, since the views have no root of their own to return.
   */
  @NonNull
  public static ExpandableNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the NonNull annotation is not enforced at run time and a null
    // parent would otherwise fail later with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent immediately.
    inflater.inflate(R.layout.expandable_navigation_bar, parent);
    // Binding against parent, not the inflate result, makes parent the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ExpandableNavigationBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.button_expand_collapse_nav_bar;
      ImageFilterView buttonExpandCollapseNavBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandCollapseNavBar == null) {
        break missingId;
      }

      id = R.id.motion_nav_bar;
      MotionLayout motionNavBar = ViewBindings.findChildViewById(rootView, id);
      if (motionNavBar == null) {
        break missingId;
      }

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

      // No cast is needed, so any View that contains all four ids binds.
      return new ExpandableNavigationBarBinding(rootView, buttonExpandCollapseNavBar, motionNavBar,
          recyclerNavBar, viewBackground);
    }
    // id names the first view, in the order above, that the lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
