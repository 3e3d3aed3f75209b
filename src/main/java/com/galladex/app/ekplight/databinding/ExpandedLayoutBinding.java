/*
 * Binds the expanded group layout: an expand/collapse button, a RecyclerView, a no-services alert
 * text and a group title. inflate adds the layout's views directly into the supplied parent and
 * binds against that parent, so getRoot is the caller's own container. bind resolves the four
 * children in a fixed order and throws naming the first missing one.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.google.android.material.button.MaterialButton;

public final class ExpandedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonExpandCollapse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textAlertNoServices;

  @NonNull
  public final AppCompatTextView textViewTitleGroup;

  private ExpandedLayoutBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonExpandCollapse, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textAlertNoServices,
      @NonNull AppCompatTextView textViewTitleGroup) {
    this.rootView = rootView;
    this.buttonExpandCollapse = buttonExpandCollapse;
    this.recyclerView = recyclerView;
    this.textAlertNoServices = textAlertNoServices;
    this.textViewTitleGroup = textViewTitleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the annotation alone does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views immediately; there is no detached variant for this
    // layout.
    inflater.inflate(R.layout.expanded_layout, parent);
    // Looking up children under parent works because the inflate above has already added them
    // there.
    return bind(parent);
  }

  @NonNull
  public static ExpandedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.button_expand_collapse;
      MaterialButton buttonExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandCollapse == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Resolved third, so when several views are absent its id is reported only if both the
      // button and the RecyclerView were found.
      id = R.id.textAlertNoServices;
      AppCompatTextView textAlertNoServices = ViewBindings.findChildViewById(rootView, id);
      if (textAlertNoServices == null) {
        break missingId;
      }

      id = R.id.text_view_title_group;
      AppCompatTextView textViewTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleGroup == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any view containing the four ids is
      // accepted.
      return new ExpandedLayoutBinding(rootView, buttonExpandCollapse, recyclerView,
          textAlertNoServices, textViewTitleGroup);
    }
    // The resource name comes from the root's Resources, so the message shows the layout id, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
