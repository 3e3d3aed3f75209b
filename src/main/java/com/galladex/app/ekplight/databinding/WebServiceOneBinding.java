/*
 * Holds typed references into the web_service_one layout, whose root is a FrameLayout: a
 * SwipeRefreshLayout, a TopBarLayout, a second FrameLayout and a WebView. The inflate overloads
 * build the view tree from that layout and delegate to bind. bind can also wrap a tree that was
 * inflated elsewhere. bind finds the four children by ID in sequence and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.TopBarLayout;

public final class WebServiceOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeUpdateWeb;

  @NonNull
  public final TopBarLayout topBar;

  /**
   * A separate view from rootView even though both are FrameLayouts. bind finds it by
   * view_video_container among rootView's descendants.
   */
  @NonNull
  public final FrameLayout viewVideoContainer;

  @NonNull
  public final WebView webViewOne;

  private WebServiceOneBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeUpdateWeb, @NonNull TopBarLayout topBar,
      @NonNull FrameLayout viewVideoContainer, @NonNull WebView webViewOne) {
    this.rootView = rootView;
    this.swipeUpdateWeb = swipeUpdateWeb;
    this.topBar = topBar;
    this.viewVideoContainer = viewVideoContainer;
    this.webViewOne = webViewOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebServiceOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params. The caller must add it to a container
    // or set it as a window's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebServiceOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the inflated layout itself rather than at
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.web_service_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebServiceOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup or when no descendant has
    // the ID, and either case ends in the exception below.
    missingId: {
      id = R.id.swipe_update_web;
      SwipeRefreshLayout swipeUpdateWeb = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpdateWeb == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_video_container;
      FrameLayout viewVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoContainer == null) {
        break missingId;
      }

      id = R.id.web_view_one;
      WebView webViewOne = ViewBindings.findChildViewById(rootView, id);
      if (webViewOne == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout. A tree with another root type fails here with
      // ClassCastException even if all four children were found.
      return new WebServiceOneBinding((FrameLayout) rootView, swipeUpdateWeb, topBar,
          viewVideoContainer, webViewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
