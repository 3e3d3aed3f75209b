/*
 * Binds the postpone_notification_dialog layout: a LinearLayoutCompat root, a RadioGroup, four
 * MaterialRadioButton choices, and cancel and save text views. inflate builds the tree and calls
 * bind. bind resolves all seven children by ID and throws naming the first absent one; otherwise
 * it passes them all to the private constructor. The binding only exposes the views; nothing here
 * reads the selection or sets listeners.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PostponeNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The fields are in alphabetical order, which puts the 1Hour and 2Hour buttons before the 30
   * button. The constructor takes its arguments in the same order, so positional arguments must
   * follow it.
   */
  @NonNull
  public final MaterialRadioButton radioButtonProne15;

  @NonNull
  public final MaterialRadioButton radioButtonProne1Hour;

  @NonNull
  public final MaterialRadioButton radioButtonProne2Hour;

  @NonNull
  public final MaterialRadioButton radioButtonProne30;

  @NonNull
  public final RadioGroup radioGropeChooser;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textSave;

  private PostponeNotificationDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialRadioButton radioButtonProne15,
      @NonNull MaterialRadioButton radioButtonProne1Hour,
      @NonNull MaterialRadioButton radioButtonProne2Hour,
      @NonNull MaterialRadioButton radioButtonProne30, @NonNull RadioGroup radioGropeChooser,
      @NonNull AppCompatTextView textCancel, @NonNull AppCompatTextView textSave) {
    this.rootView = rootView;
    this.radioButtonProne15 = radioButtonProne15;
    this.radioButtonProne1Hour = radioButtonProne1Hour;
    this.radioButtonProne2Hour = radioButtonProne2Hour;
    this.radioButtonProne30 = radioButtonProne30;
    this.radioGropeChooser = radioGropeChooser;
    this.textCancel = textCancel;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PostponeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostponeNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true,
    // addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.postpone_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostponeNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are checked in the order 15, 1_hour, 2_hour, 30, then the group and the two
    // texts. For example, if radio_button_prone_30 is missing, id is R.id.radio_button_prone_30 at
    // the break and radio_grope_chooser, text_cancel and text_save are never looked up.
    missingId: {
      id = R.id.radio_button_prone_15;
      MaterialRadioButton radioButtonProne15 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProne15 == null) {
        break missingId;
      }

      id = R.id.radio_button_prone_1_hour;
      MaterialRadioButton radioButtonProne1Hour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProne1Hour == null) {
        break missingId;
      }

      id = R.id.radio_button_prone_2_hour;
      MaterialRadioButton radioButtonProne2Hour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProne2Hour == null) {
        break missingId;
      }

      id = R.id.radio_button_prone_30;
      MaterialRadioButton radioButtonProne30 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProne30 == null) {
        break missingId;
      }

      id = R.id.radio_grope_chooser;
      RadioGroup radioGropeChooser = ViewBindings.findChildViewById(rootView, id);
      if (radioGropeChooser == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_save;
      AppCompatTextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException even though
      // all seven views were found.
      return new PostponeNotificationDialogBinding((LinearLayoutCompat) rootView,
          radioButtonProne15, radioButtonProne1Hour, radioButtonProne2Hour, radioButtonProne30,
          radioGropeChooser, textCancel, textSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
