/*
 * Binds the popup_find_add_services_layout views: two dividers, a search icon, a recycler of
 * services, an edit text for the query, an empty-result text and a title. inflate builds the tree
 * and calls bind. bind resolves all seven children in a fixed order and throws a
 * NullPointerException naming the first missing ID. Only when every child is present does it call
 * the private constructor. Every field is final and set once, and getRoot returns the
 * ConstraintLayout root.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.google.android.material.divider.MaterialDivider;

public final class PopupFindAddServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerSecond;

  @NonNull
  public final MaterialDivider dividerTop;

  @NonNull
  public final AppCompatImageView imageSearchServiceIcon;

  @NonNull
  public final RecyclerView recyclerViewServices;

  /**
   * Typed as AppCompatEditText, so the query text comes through the EditText API rather than a
   * SearchView's.
   */
  @NonNull
  public final AppCompatEditText searchViewServices;

  @NonNull
  public final AppCompatTextView textViewEmptySearchResult;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private PopupFindAddServicesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerSecond, @NonNull MaterialDivider dividerTop,
      @NonNull AppCompatImageView imageSearchServiceIcon,
      @NonNull RecyclerView recyclerViewServices, @NonNull AppCompatEditText searchViewServices,
      @NonNull AppCompatTextView textViewEmptySearchResult,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.dividerSecond = dividerSecond;
    this.dividerTop = dividerTop;
    this.imageSearchServiceIcon = imageSearchServiceIcon;
    this.recyclerViewServices = recyclerViewServices;
    this.searchViewServices = searchViewServices;
    this.textViewEmptySearchResult = textViewEmptySearchResult;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindAddServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindAddServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached to it by addView
    // afterwards, and only when attachToParent is true. In that case a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_find_add_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindAddServicesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider_second, divider_top, image_search_service_icon,
    // recycler_view_services, search_view_services, text_view_empty_search_result,
    // text_view_title. For example, if both dividers are present and the icon is missing, the
    // block breaks with id equal to R.id.image_search_service_icon and the last four views are
    // skipped.
    missingId: {
      id = R.id.divider_second;
      MaterialDivider dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.image_search_service_icon;
      AppCompatImageView imageSearchServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchServiceIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_services;
      RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.search_view_services;
      // A view with this ID that is not an AppCompatEditText throws ClassCastException on
      // assignment instead of being reported as missing.
      AppCompatEditText searchViewServices = ViewBindings.findChildViewById(rootView, id);
      if (searchViewServices == null) {
        break missingId;
      }

      id = R.id.text_view_empty_search_result;
      AppCompatTextView textViewEmptySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptySearchResult == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. Otherwise
      // ClassCastException is thrown after all seven children were found.
      return new PopupFindAddServicesLayoutBinding((ConstraintLayout) rootView, dividerSecond,
          dividerTop, imageSearchServiceIcon, recyclerViewServices, searchViewServices,
          textViewEmptySearchResult, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
