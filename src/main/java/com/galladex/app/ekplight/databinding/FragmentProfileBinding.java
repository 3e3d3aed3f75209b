/*
 * Binds the views of the fragment_profile layout to typed fields, so callers get the swipe refresh
 * container, not-found text, top bar and web view without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID and
 * throws if any is missing; otherwise it hands every view to the private constructor. getRoot
 * returns the ConstraintLayout at the top of the tree.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.TopProfileLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeUpdateWeb;

  @NonNull
  public final AppCompatTextView textNotFound;

  @NonNull
  public final TopProfileLayout topBar;

  @NonNull
  public final WebView webViewProfile;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeUpdateWeb, @NonNull AppCompatTextView textNotFound,
      @NonNull TopProfileLayout topBar, @NonNull WebView webViewProfile) {
    this.rootView = rootView;
    this.swipeUpdateWeb = swipeUpdateWeb;
    this.textNotFound = textNotFound;
    this.topBar = topBar;
    this.webViewProfile = webViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can create layout params that
    // match the parent's type. Passing false keeps the layout root, not the parent, as the
    // returned view, and attaching is then done by hand. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view in the order swipe_update_web, text_not_found, top_bar, web_view_profile. Views
    // after the missing one are never looked up.
    missingId: {
      id = R.id.swipe_update_web;
      SwipeRefreshLayout swipeUpdateWeb = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpdateWeb == null) {
        break missingId;
      }

      id = R.id.text_not_found;
      AppCompatTextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopProfileLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_view_profile;
      WebView webViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (webViewProfile == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, swipeUpdateWeb, textNotFound,
          topBar, webViewProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
