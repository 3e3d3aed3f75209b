/*
 * Wraps the document list item layout: a FrameLayout root holding an inner layout with an icon and
 * a name text. inflate builds the view tree and hands it to bind, which resolves the three
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDocumentIcon;

  @NonNull
  public final ConstraintLayout layoutDocumentItem;

  @NonNull
  public final AppCompatTextView textViewDocumentName;

  private DocumentItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewDocumentIcon,
      @NonNull ConstraintLayout layoutDocumentItem,
      @NonNull AppCompatTextView textViewDocumentName) {
    this.rootView = rootView;
    this.imageViewDocumentIcon = imageViewDocumentIcon;
    this.layoutDocumentItem = layoutDocumentItem;
    this.textViewDocumentName = textViewDocumentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is decided by the flag on the next
    // line.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run icon, inner layout, then name, and that order decides which id the error
      // reports when several are absent.
      id = R.id.image_view_document_icon;
      AppCompatImageView imageViewDocumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocumentIcon == null) {
        break missingId;
      }

      id = R.id.layout_document_item;
      ConstraintLayout layoutDocumentItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentItem == null) {
        break missingId;
      }

      id = R.id.text_view_document_name;
      AppCompatTextView textViewDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException even though
      // all three children were found.
      return new DocumentItemBinding((FrameLayout) rootView, imageViewDocumentIcon,
          layoutDocumentItem, textViewDocumentName);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
