/*
 * Holds typed references to the delete-service dialog's two buttons and two text views, so callers
 * skip repeated id lookups. Both inflate overloads end in bind. bind finds each required child
 * under the root and then either builds the holder or throws, so a constructed binding never holds
 * a null view.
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

public final class DeleteServiceDialogBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it so the caller can place the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final AppCompatTextView textAskDeleteService;

  @NonNull
  public final AppCompatTextView textTitleDialog;

  /**
   * Private, so bind is the only way in, and it calls this only after all four lookups succeed.
   */
  private DeleteServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonDelete,
      @NonNull AppCompatTextView textAskDeleteService, @NonNull AppCompatTextView textTitleDialog) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.textAskDeleteService = textAskDeleteService;
    this.textTitleDialog = textTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.delete_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteServiceDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.text_ask_delete_service;
      AppCompatTextView textAskDeleteService = ViewBindings.findChildViewById(rootView, id);
      if (textAskDeleteService == null) {
        break missingId;
      }

      id = R.id.text_title_dialog;
      AppCompatTextView textTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDialog == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DeleteServiceDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDelete, textAskDeleteService, textTitleDialog);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order: with button_cancel found and button_delete absent, it reports button_delete and never
    // checks the two text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
