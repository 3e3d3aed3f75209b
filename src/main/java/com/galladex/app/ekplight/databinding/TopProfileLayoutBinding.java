/*
 * Binds the top_profile_layout views into a caller's parent: inflate adds them to parent, and bind
 * collects frame_grave, image_back_arrow, image_user_logout and text_view_header from it. Because
 * the parent is the root, getRoot returns that parent. bind can also be called directly on a
 * container that already holds those four ids.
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

public final class TopProfileLayoutBinding implements ViewBinding {
  /**
   * The container bound in, not a view this class creates, so no type beyond View is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameGrave;

  @NonNull
  public final AppCompatImageView imageBackArrow;

  @NonNull
  public final AppCompatImageView imageUserLogout;

  @NonNull
  public final AppCompatTextView textViewHeader;

  private TopProfileLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameGrave,
      @NonNull AppCompatImageView imageBackArrow, @NonNull AppCompatImageView imageUserLogout,
      @NonNull AppCompatTextView textViewHeader) {
    this.rootView = rootView;
    this.frameGrave = frameGrave;
    this.imageBackArrow = imageBackArrow;
    this.imageUserLogout = imageUserLogout;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard so that a null parent is reported as "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent because the root argument is non-null; bind then searches parent.
    inflater.inflate(R.layout.top_profile_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TopProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The first of the four ids not found ends the block; for example, if only text_view_header is
    // missing, the other three are found and that id is reported.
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

      id = R.id.image_user_logout;
      AppCompatImageView imageUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageUserLogout == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new TopProfileLayoutBinding(rootView, frameGrave, imageBackArrow, imageUserLogout,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
