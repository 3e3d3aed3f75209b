/*
 * Binds the document layout item, whose only required child is the title text inside a FrameLayout
 * root. inflate hands the new tree to bind, which fails fast if the title is absent.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class DocumentLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  private DocumentLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textTitle) {
    // Both fields are final and set once, so the binding always points at the views from its own
    // inflation.
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentLayoutItemBinding bind(@NonNull View rootView) {
    // With a single lookup, the missing-view error is thrown inline rather than through a labeled
    // block.
    int id = R.id.text_title;
    AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      // The resource name of the id, for example the text_title entry, goes into the message so a
      // layout mismatch shows which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than FrameLayout throws a ClassCastException here.
    return new DocumentLayoutItemBinding((FrameLayout) rootView, textTitle);
  }
}
