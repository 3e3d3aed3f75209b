/*
 * Binds the top_search_layout views into a caller's parent: inflate adds them to parent, and bind
 * finds frame_grave, image_back_arrow and the AppCompat search_view beneath it. The parent serves
 * as the binding's root.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class TopSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameGrave;

  @NonNull
  public final AppCompatImageView imageBackArrow;

  /**
   * This is the androidx.appcompat SearchView; a platform android.widget.SearchView under this id
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private TopSearchLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameGrave,
      @NonNull AppCompatImageView imageBackArrow, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.frameGrave = frameGrave;
    this.imageBackArrow = imageBackArrow;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // A null parent fails here with the message "parent".
      throw new NullPointerException("parent");
    }
    // A non-null root means the inflated views are attached to parent, so bind(parent) can locate
    // them.
    inflater.inflate(R.layout.top_search_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TopSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Three lookups run in order, and id is set before each one, so the throw below reports the id
    // whose lookup returned null.
    missingId: {
      id = R.id.frame_grave;
      FrameLayout frameGrave = ViewBindings.findChildViewById(rootView, id);
      if (frameGrave == null) {
        break missingId;
      }

      id = R.id.image_back_arrow;
      AppCompatImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new TopSearchLayoutBinding(rootView, frameGrave, imageBackArrow, searchView);
    }
    // The id becomes its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
