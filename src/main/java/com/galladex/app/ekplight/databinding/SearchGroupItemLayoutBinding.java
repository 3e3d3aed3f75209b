/*
 * Binds the search_group_item_layout views into a parent supplied by the caller rather than owning
 * a root of its own. inflate adds the layout's views to parent, and bind then finds
 * recycler_of_group, text_expandable_state and text_title_group under that parent. The binding's
 * root is therefore the parent itself, typed only as View, so no root cast can fail.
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

public final class SearchGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerOfGroup;

  @NonNull
  public final AppCompatTextView textExpandableState;

  @NonNull
  public final AppCompatTextView textTitleGroup;

  private SearchGroupItemLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerOfGroup, @NonNull AppCompatTextView textExpandableState,
      @NonNull AppCompatTextView textTitleGroup) {
    this.rootView = rootView;
    this.recyclerOfGroup = recyclerOfGroup;
    this.textExpandableState = textExpandableState;
    this.textTitleGroup = textTitleGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches into it and bind searches it; a
    // null parent fails here with the message "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, so
    // bind(parent) below can find them.
    inflater.inflate(R.layout.search_group_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchGroupItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The first id not found among rootView's children ends the block and is reported below.
    missingId: {
      id = R.id.recycler_of_group;
      RecyclerView recyclerOfGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfGroup == null) {
        break missingId;
      }

      id = R.id.text_expandable_state;
      AppCompatTextView textExpandableState = ViewBindings.findChildViewById(rootView, id);
      if (textExpandableState == null) {
        break missingId;
      }

      id = R.id.text_title_group;
      AppCompatTextView textTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGroup == null) {
        break missingId;
      }

      return new SearchGroupItemLayoutBinding(rootView, recyclerOfGroup, textExpandableState,
          textTitleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
