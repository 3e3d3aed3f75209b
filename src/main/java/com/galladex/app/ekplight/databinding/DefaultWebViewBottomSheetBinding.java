/*
 * Binds the default_web_view_bottom_sheet layout: a LinearLayout root holding a
 * SwipeRefreshLayout, a Toolbar and a WebView. inflate builds the tree unattached and optionally
 * adds it to a parent. bind then resolves the three children by id in that order, so a binding
 * exists only when all three are found.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class DefaultWebViewBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeRefreshLayout swipeUpdateWeb;

  public final Toolbar toolbar;

  /**
   * Looked up by the id webView, unlike the snake-case ids of the other two views, so the layout
   * must keep that exact id.
   */
  public final WebView webView;

  private DefaultWebViewBottomSheetBinding(LinearLayout rootView,
      SwipeRefreshLayout swipeUpdateWeb, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.swipeUpdateWeb = swipeUpdateWeb;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DefaultWebViewBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DefaultWebViewBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_web_view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, so the WebView may sit inside the
   * SwipeRefreshLayout rather than directly under the root. The first id not found, say toolbar,
   * is the one reported.
   */
  public static DefaultWebViewBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_update_web;
      SwipeRefreshLayout swipeUpdateWeb = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpdateWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DefaultWebViewBottomSheetBinding((LinearLayout) rootView, swipeUpdateWeb, toolbar,
          webView);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
