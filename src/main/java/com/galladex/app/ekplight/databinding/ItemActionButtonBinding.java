/*
 * Wraps the item_action_button layout, whose root is itself a MaterialButton with no children to
 * look up. bind only checks that a view was given and casts it, so getRoot and buttonAction refer
 * to the same button object.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galladex.app.ekplight.R;
import com.google.android.material.button.MaterialButton;

public final class ItemActionButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonAction;

  private ItemActionButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonAction) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionButtonBinding bind(@NonNull View rootView) {
    // There is no ID lookup here, so this null check is the only validation. A view of any other
    // class fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton buttonAction = (MaterialButton) rootView;

    return new ItemActionButtonBinding((MaterialButton) rootView, buttonAction);
  }
}
