/*
 * Binds the top_bar_layout views into an existing parent: inflate adds the layout's views to
 * parent, and bind finds frame_grave, image_grave_icon, image_icon_search, image_user and
 * text_view_header beneath it. The parent passed to inflate becomes the binding's root. getRoot
 * therefore returns the caller's own container, not a view created by this class.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class TopBarLayoutBinding implements ViewBinding {
  /**
   * Held as View without a cast, because the root is whatever container the views were bound in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameGrave;

  @NonNull
  public final AppCompatImageView imageGraveIcon;

  @NonNull
  public final AppCompatImageView imageIconSearch;

  @NonNull
  public final AppCompatImageView imageUser;

  @NonNull
  public final AppCompatTextView textViewHeader;

  private TopBarLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameGrave,
      @NonNull AppCompatImageView imageGraveIcon, @NonNull AppCompatImageView imageIconSearch,
      @NonNull AppCompatImageView imageUser, @NonNull AppCompatTextView textViewHeader) {
    this.rootView = rootView;
    this.frameGrave = frameGrave;
    this.imageGraveIcon = imageGraveIcon;
    this.imageIconSearch = imageIconSearch;
    this.imageUser = imageUser;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with the message "parent"; without a parent
    // there is nothing to inflate into or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to the non-null parent, which is why bind receives parent
    // and not the result of inflate.
    inflater.inflate(R.layout.top_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TopBarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Five lookups run in a fixed order; the first that returns null leaves its id in id for the
    // exception.
    missingId: {
      id = R.id.frame_grave;
      FrameLayout frameGrave = ViewBindings.findChildViewById(rootView, id);
      if (frameGrave == null) {
        break missingId;
      }

      id = R.id.image_grave_icon;
      AppCompatImageView imageGraveIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGraveIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_search;
      AppCompatImageView imageIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSearch == null) {
        break missingId;
      }

      id = R.id.image_user;
      AppCompatImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new TopBarLayoutBinding(rootView, frameGrave, imageGraveIcon, imageIconSearch,
          imageUser, textViewHeader);
    }
    // getResourceName converts the id to its resource name, so a missing image_user, for example,
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
