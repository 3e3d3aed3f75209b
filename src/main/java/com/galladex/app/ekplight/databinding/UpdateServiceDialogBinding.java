/*
 * Gives typed access to the views of the update_service_dialog layout: one MaterialButton and two
 * AppCompatTextView fields under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and pass the result to bind. bind resolves the three children and is the only caller of
 * the private constructor. Construction succeeds only when every lookup does, so the public fields
 * are never null afterwards.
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

public final class UpdateServiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textTitle;

  private UpdateServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.text = text;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by hand so the
    // root is still passed to bind, whatever attachToParent says.
    View root = inflater.inflate(R.layout.update_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateServiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order button_delete, text, text_title. The first one that returns null
    // breaks out with id still set to it.
    missingId: {
      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so bind accepts only a view tree whose root is that type.
      return new UpdateServiceDialogBinding((ConstraintLayout) rootView, buttonDelete, text,
          textTitle);
    }
    // getResourceName yields a package:type/entry string, such as
    // com.galladex.app.ekplight:id/text, which makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
