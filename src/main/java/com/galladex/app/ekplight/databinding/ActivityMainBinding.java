/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree, and bind looks up
 * the five required child views by id, failing at once if any is absent. The fields are set once
 * in the private constructor, so a binding always holds non-null views from the tree it was made
 * from.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.CollapsedNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the given root to this type, so the layout's top view must be a FrameLayout or bind
   * throws ClassCastException.
   */
  private final FrameLayout rootView;

  public final CollapsedNavigationBar bottomNavBar;

  public final FragmentContainerView fragmentContainerView;

  public final MotionLayout motionLayout;

  public final ProgressBar progressBar;

  public final FrameLayout progressLayout;

  private ActivityMainBinding(FrameLayout rootView,
      CollapsedNavigationBar bottomNavBar,
      FragmentContainerView fragmentContainerView, MotionLayout motionLayout,
      ProgressBar progressBar, FrameLayout progressLayout) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.fragmentContainerView = fragmentContainerView;
    this.motionLayout = motionLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // A null parent with attach set to false builds the tree standalone, without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false and added afterwards, so the result is the
    // layout root rather than the parent, which bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path with id still holding the
    // view it was looking for. Checks run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.bottomNavBar;
      CollapsedNavigationBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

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

      return new ActivityMainBinding((FrameLayout) rootView, bottomNavBar, fragmentContainerView,
          motionLayout, progressBar, progressLayout);
    }
    // For example, if progress_bar is absent, id still holds that value here, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
