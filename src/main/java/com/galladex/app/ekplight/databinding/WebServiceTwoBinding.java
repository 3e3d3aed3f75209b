/*
 * Binds the web_service_two layout, exposing a TopBarLayout and a WebView under a ConstraintLayout
 * root. The inflate overloads create that layout and call bind. bind verifies both children by ID
 * before building the object, so both fields are non-null once a binding exists. If either is
 * missing, bind throws a NullPointerException naming it instead of returning.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.galladex.app.ekplight.ui.custom.layouts.TopBarLayout;

public final class WebServiceTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarLayout topBar;

  @NonNull
  public final WebView webViewTwo;

  private WebServiceTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarLayout topBar,
      @NonNull WebView webViewTwo) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webViewTwo = webViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebServiceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebServiceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view as the layout root even when a parent is given.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.web_service_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebServiceTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // top_bar is checked before web_view_two. Whichever null comes first decides the ID in the
    // error.
    missingId: {
      id = R.id.top_bar;
      TopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web_view_two;
      WebView webViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (webViewTwo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Another root type gives ClassCastException here.
      return new WebServiceTwoBinding((ConstraintLayout) rootView, topBar, webViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
