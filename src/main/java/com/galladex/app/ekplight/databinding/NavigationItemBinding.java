/*
 * Binds the navigation_item layout: a FrameLayout root holding an AppCompatImageView
 * (imageDeleteItemNav) and an AppCompatImageButton (imageItemService). Both inflate paths end in
 * bind, which finds the two children by ID. If either is absent bind throws; otherwise it builds
 * the binding, and getRoot returns the FrameLayout.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class NavigationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageDeleteItemNav;

  @NonNull
  public final AppCompatImageButton imageItemService;

  private NavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageDeleteItemNav,
      @NonNull AppCompatImageButton imageItemService) {
    this.rootView = rootView;
    this.imageDeleteItemNav = imageDeleteItemNav;
    this.imageItemService = imageItemService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the FrameLayout itself.
    // When attaching is requested it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // The delete image is looked up before the service button. If both are missing, only
    // image_delete_item_nav is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.image_delete_item_nav;
      AppCompatImageView imageDeleteItemNav = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteItemNav == null) {
        break missingId;
      }

      id = R.id.image_item_service;
      AppCompatImageButton imageItemService = ViewBindings.findChildViewById(rootView, id);
      if (imageItemService == null) {
        break missingId;
      }

      return new NavigationItemBinding((FrameLayout) rootView, imageDeleteItemNav, imageItemService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
