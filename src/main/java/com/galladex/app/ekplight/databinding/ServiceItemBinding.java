/*
 * Binds the service_item layout, whose root is a ConstraintLayout, to four child views: divider,
 * image_view_service_icon, text_view_document_name and view_item_back. Both inflate overloads lead
 * into bind. bind looks the children up in that order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewServiceIcon;

  @NonNull
  public final AppCompatTextView textViewDocumentName;

  @NonNull
  public final AppCompatImageView viewItemBack;

  private ServiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageViewServiceIcon,
      @NonNull AppCompatTextView textViewDocumentName, @NonNull AppCompatImageView viewItemBack) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewServiceIcon = imageViewServiceIcon;
    this.textViewDocumentName = textViewDocumentName;
    this.viewItemBack = viewItemBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on this call, so a given parent only supplies layout params.
    // Attachment happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_service_icon;
      AppCompatImageView imageViewServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewServiceIcon == null) {
        break missingId;
      }

      id = R.id.text_view_document_name;
      AppCompatTextView textViewDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentName == null) {
        break missingId;
      }

      id = R.id.view_item_back;
      AppCompatImageView viewItemBack = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBack == null) {
        break missingId;
      }

      // ClassCastException results if the inflated or passed-in root is not a ConstraintLayout.
      return new ServiceItemBinding((ConstraintLayout) rootView, divider, imageViewServiceIcon,
          textViewDocumentName, viewItemBack);
    }
    // Example: if view_item_back is the only absent view, the first three lookups succeed, id ends
    // as R.id.view_item_back, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
