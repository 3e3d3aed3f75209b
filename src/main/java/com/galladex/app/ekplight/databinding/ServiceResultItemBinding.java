/*
 * Binds the service_result_item layout, rooted at a LinearLayoutCompat, to three image views
 * (image_back_services, image_is_fixed_service and image_service_icon) and the text_service_name
 * text view. inflate creates the tree and passes it to bind. bind resolves the children in the
 * order they are declared and returns a binding only when all four exist.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class ServiceResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBackServices;

  @NonNull
  public final AppCompatImageView imageIsFixedService;

  @NonNull
  public final AppCompatImageView imageServiceIcon;

  @NonNull
  public final AppCompatTextView textServiceName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ServiceResultItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBackServices,
      @NonNull AppCompatImageView imageIsFixedService,
      @NonNull AppCompatImageView imageServiceIcon, @NonNull AppCompatTextView textServiceName) {
    this.rootView = rootView;
    this.imageBackServices = imageBackServices;
    this.imageIsFixedService = imageIsFixedService;
    this.imageServiceIcon = imageServiceIcon;
    this.textServiceName = textServiceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached below only on request; passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.service_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // If, say, image_is_fixed_service is missing, image_back_services is found first, id is then
    // set to R.id.image_is_fixed_service, and the break skips the remaining lookups.
    missingId: {
      id = R.id.image_back_services;
      AppCompatImageView imageBackServices = ViewBindings.findChildViewById(rootView, id);
      if (imageBackServices == null) {
        break missingId;
      }

      id = R.id.image_is_fixed_service;
      AppCompatImageView imageIsFixedService = ViewBindings.findChildViewById(rootView, id);
      if (imageIsFixedService == null) {
        break missingId;
      }

      id = R.id.image_service_icon;
      AppCompatImageView imageServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceIcon == null) {
        break missingId;
      }

      id = R.id.text_service_name;
      AppCompatTextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException for any other root type.
      return new ServiceResultItemBinding((LinearLayoutCompat) rootView, imageBackServices,
          imageIsFixedService, imageServiceIcon, textServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
