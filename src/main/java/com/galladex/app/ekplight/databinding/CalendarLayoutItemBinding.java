/*
 * Binds the calendar_layout_item layout, whose FrameLayout root must contain a text_title
 * AppCompatTextView. inflate creates the tree and optionally adds it to a parent, then bind checks
 * for that one child before building the binding.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class CalendarLayoutItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView textTitle;

  private CalendarLayoutItemBinding(FrameLayout rootView,
      AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CalendarLayoutItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarLayoutItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view there is one exit: if text_title is missing the error names it. If it
   * is present, rootView must still be a FrameLayout for the cast to succeed.
   */
  public static CalendarLayoutItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CalendarLayoutItemBinding((FrameLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
