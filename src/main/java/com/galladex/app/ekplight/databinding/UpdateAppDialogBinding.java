/*
 * Binds the update_app_dialog layout to typed fields: two MaterialButton fields and two
 * AppCompatTextView fields under a ConstraintLayout root. Both inflate overloads end in bind. A
 * caller can also hand an already inflated view straight to bind. bind looks up each child by
 * resource ID in a fixed order and builds the object only once all four are found, so every public
 * field is non-null for the life of the binding.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.google.android.material.button.MaterialButton;

public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInstall;

  @NonNull
  public final MaterialButton buttonNotNow;

  @NonNull
  public final AppCompatTextView textTitleDialog;

  @NonNull
  public final AppCompatTextView textVersionApp;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private UpdateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInstall, @NonNull MaterialButton buttonNotNow,
      @NonNull AppCompatTextView textTitleDialog, @NonNull AppCompatTextView textVersionApp) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.buttonNotNow = buttonNotNow;
    this.textTitleDialog = textTitleDialog;
    this.textVersionApp = textVersionApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below. Passing parent
    // still lets the inflater build layout params for the root from it. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this block it holds the first ID not
    // found. For example, if button_install exists but button_not_now does not, the message names
    // button_not_now and the last two views are never looked up.
    missingId: {
      id = R.id.button_install;
      MaterialButton buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.button_not_now;
      MaterialButton buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.text_title_dialog;
      AppCompatTextView textTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialog == null) {
        break missingId;
      }

      id = R.id.text_version_app;
      AppCompatTextView textVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (textVersionApp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new UpdateAppDialogBinding((ConstraintLayout) rootView, buttonInstall, buttonNotNow,
          textTitleDialog, textVersionApp);
    }
    // Reached only through a break, so id is always a real resource ID from R and can be turned
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
