/*
 * Binds the contact_layout_item layout: a ConstraintLayout root holding a TextWrappedCircle and an
 * AppCompatTextView title. inflate creates the tree and may add it to a parent. bind finds
 * text_image and then text_title, and builds the binding only when both are present.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.view.TextWrappedCircle;

public final class ContactLayoutItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextWrappedCircle textImage;

  public final AppCompatTextView textTitle;

  private ContactLayoutItemBinding(ConstraintLayout rootView,
      TextWrappedCircle textImage, AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textImage = textImage;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContactLayoutItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached so that bind receives the layout root. When attachToParent is
   * true it is then added with addView, which needs a non-null parent.
   */
  public static ContactLayoutItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If text_image is missing, the error names it even when text_title is also absent, because
   * lookups stop at the first failure. A root that is not a ConstraintLayout fails at the cast
   * instead.
   */
  public static ContactLayoutItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_image;
      TextWrappedCircle textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ContactLayoutItemBinding((ConstraintLayout) rootView, textImage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
