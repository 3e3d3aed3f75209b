/*
 * Wraps the web_service_other layout, giving typed fields for a SwipeRefreshLayout, a TopBarLayout
 * and a WebView under a ConstraintLayout root. Inflation through either inflate overload or a
 * direct call to bind produces the same result. bind checks each child by ID, in the order the
 * fields are declared, before the private constructor runs. A binding therefore exists only when
 * all three views were found, and a missing one raises a NullPointerException that carries its
 * resource name.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.TopBarLayout;

public final class WebServiceOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeUpdateWeb;

  @NonNull
  public final TopBarLayout topBar;

  @NonNull
  public final WebView webViewOther;

  private WebServiceOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeUpdateWeb, @NonNull TopBarLayout topBar,
      @NonNull WebView webViewOther) {
    this.rootView = rootView;
    this.swipeUpdateWeb = swipeUpdateWeb;
    this.topBar = topBar;
    this.webViewOther = webViewOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebServiceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), returning a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebServiceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.web_service_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebServiceOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is swipe_update_web, top_bar, web_view_other. If both top_bar and web_view_other
    // are absent, only top_bar is reported, because the first null ends the block.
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

      id = R.id.web_view_other;
      WebView webViewOther = ViewBindings.findChildViewById(rootView, id);
      if (webViewOther == null) {
        break missingId;
      }

      // The constructor receives rootView cast to ConstraintLayout, so the layout root must be of
      // that type.
      return new WebServiceOtherBinding((ConstraintLayout) rootView, swipeUpdateWeb, topBar,
          webViewOther);
    }
    // Runs only after a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
