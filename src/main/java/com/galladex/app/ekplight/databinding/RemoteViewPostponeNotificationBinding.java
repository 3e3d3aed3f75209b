/*
 * Binds the remote_view_postpone_notification layout: inflate builds the tree, and bind resolves
 * eleven children by id. These are four ImageView and four TextView children suffixed 15, 30, 60
 * and 120, plus the radio_grope_chooser container, text_cancel and text_save. The root
 * LinearLayout is held twice, privately as rootView and publicly as rootRemoteView, and both refer
 * to the same object. bind either returns a complete binding or throws an exception naming the
 * first absent id.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;

public final class RemoteViewPostponeNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChosen120;

  @NonNull
  public final ImageView imageChosen15;

  @NonNull
  public final ImageView imageChosen30;

  @NonNull
  public final ImageView imageChosen60;

  @NonNull
  public final LinearLayout radioGropeChooser;

  /**
   * Same object as rootView; bind takes it from the cast root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout rootRemoteView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textProne120;

  @NonNull
  public final TextView textProne15;

  @NonNull
  public final TextView textProne30;

  @NonNull
  public final TextView textProne60;

  @NonNull
  public final TextView textSave;

  private RemoteViewPostponeNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChosen120, @NonNull ImageView imageChosen15,
      @NonNull ImageView imageChosen30, @NonNull ImageView imageChosen60,
      @NonNull LinearLayout radioGropeChooser, @NonNull LinearLayout rootRemoteView,
      @NonNull TextView textCancel, @NonNull TextView textProne120, @NonNull TextView textProne15,
      @NonNull TextView textProne30, @NonNull TextView textProne60, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.imageChosen120 = imageChosen120;
    this.imageChosen15 = imageChosen15;
    this.imageChosen30 = imageChosen30;
    this.imageChosen60 = imageChosen60;
    this.radioGropeChooser = radioGropeChooser;
    this.rootRemoteView = rootRemoteView;
    this.textCancel = textCancel;
    this.textProne120 = textProne120;
    this.textProne15 = textProne15;
    this.textProne30 = textProne30;
    this.textProne60 = textProne60;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewPostponeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewPostponeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params here, because attachToRoot is false;
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.remote_view_postpone_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewPostponeNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order below, so when several views are absent only the first is reported;
    // image_chosen_15 is reported ahead of text_save, for example.
    missingId: {
      id = R.id.image_chosen_120;
      ImageView imageChosen120 = ViewBindings.findChildViewById(rootView, id);
      if (imageChosen120 == null) {
        break missingId;
      }

      id = R.id.image_chosen_15;
      ImageView imageChosen15 = ViewBindings.findChildViewById(rootView, id);
      if (imageChosen15 == null) {
        break missingId;
      }

      id = R.id.image_chosen_30;
      ImageView imageChosen30 = ViewBindings.findChildViewById(rootView, id);
      if (imageChosen30 == null) {
        break missingId;
      }

      id = R.id.image_chosen_60;
      ImageView imageChosen60 = ViewBindings.findChildViewById(rootView, id);
      if (imageChosen60 == null) {
        break missingId;
      }

      id = R.id.radio_grope_chooser;
      LinearLayout radioGropeChooser = ViewBindings.findChildViewById(rootView, id);
      if (radioGropeChooser == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills rootRemoteView, so this step never breaks
      // out. A root that is not a LinearLayout throws ClassCastException here, before the
      // text_cancel and later lookups run.
      LinearLayout rootRemoteView = (LinearLayout) rootView;

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_prone_120;
      TextView textProne120 = ViewBindings.findChildViewById(rootView, id);
      if (textProne120 == null) {
        break missingId;
      }

      id = R.id.text_prone_15;
      TextView textProne15 = ViewBindings.findChildViewById(rootView, id);
      if (textProne15 == null) {
        break missingId;
      }

      id = R.id.text_prone_30;
      TextView textProne30 = ViewBindings.findChildViewById(rootView, id);
      if (textProne30 == null) {
        break missingId;
      }

      id = R.id.text_prone_60;
      TextView textProne60 = ViewBindings.findChildViewById(rootView, id);
      if (textProne60 == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, and both casts yield the same
      // reference.
      return new RemoteViewPostponeNotificationBinding((LinearLayout) rootView, imageChosen120,
          imageChosen15, imageChosen30, imageChosen60, radioGropeChooser, rootRemoteView,
          textCancel, textProne120, textProne15, textProne30, textProne60, textSave);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
