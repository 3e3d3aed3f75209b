/*
 * Gives typed access to the login screen's views: email and password fields with their input
 * layouts and labels, an enter button, a logo, several texts and a progress overlay. Both inflate
 * overloads produce a detached or attached CoordinatorLayout tree and pass it to bind. bind looks
 * up all fourteen required children one by one, and the constructor runs only when every lookup
 * succeeds. A caller that gets a binding back can use any field without null checks.
 */
package com.galladex.app.ekplight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galladex.app.ekplight.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonEnter;

  /**
   * Looked up on its own from the root; bind does not check that it sits inside inputLayoutEmail.
   */
  @NonNull
  public final TextInputEditText editTextEmail;

  /**
   * Found independently of inputLayoutPassword, just as the email field is found independently of
   * its layout.
   */
  @NonNull
  public final TextInputEditText editTextPass;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  /**
   * The progress bar and progressLayout are found as separate views, so either can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final AppCompatTextView textPrompt;

  @NonNull
  public final AppCompatTextView textSignUp;

  @NonNull
  public final AppCompatTextView textViewEmailLabel;

  @NonNull
  public final AppCompatTextView textViewExplain;

  @NonNull
  public final AppCompatTextView textViewPasswordLabel;

  @NonNull
  public final AppCompatTextView textViewWelcome;

  /**
   * Private and called only from bind; several parameters share the AppCompatTextView type, so
   * argument order alone decides which view lands in which field.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonEnter, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPass, @NonNull AppCompatImageView imageViewLogo,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressLayout,
      @NonNull AppCompatTextView textPrompt, @NonNull AppCompatTextView textSignUp,
      @NonNull AppCompatTextView textViewEmailLabel, @NonNull AppCompatTextView textViewExplain,
      @NonNull AppCompatTextView textViewPasswordLabel,
      @NonNull AppCompatTextView textViewWelcome) {
    this.rootView = rootView;
    this.buttonEnter = buttonEnter;
    this.editTextEmail = editTextEmail;
    this.editTextPass = editTextPass;
    this.imageViewLogo = imageViewLogo;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.textPrompt = textPrompt;
    this.textSignUp = textSignUp;
    this.textViewEmailLabel = textViewEmailLabel;
    this.textViewExplain = textViewExplain;
    this.textViewPasswordLabel = textViewPasswordLabel;
    this.textViewWelcome = textViewWelcome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path ran, bind sees the same freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The fourteen lookups run in alphabetical order of field name, and that order decides which
      // id is reported when more than one view is missing.
      id = R.id.button_enter;
      MaterialButton buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      // If both edit_text_pass and text_sign_up are absent, the error names edit_text_pass,
      // because the block breaks here before text_sign_up is tried.
      id = R.id.edit_text_pass;
      TextInputEditText editTextPass = ViewBindings.findChildViewById(rootView, id);
      if (editTextPass == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progress_layout is checked right after progress_bar, so a layout missing both reports
      // progress_bar.
      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      AppCompatTextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_sign_up;
      AppCompatTextView textSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textSignUp == null) {
        break missingId;
      }

      id = R.id.text_view_email_label;
      AppCompatTextView textViewEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailLabel == null) {
        break missingId;
      }

      id = R.id.text_view_explain;
      AppCompatTextView textViewExplain = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplain == null) {
        break missingId;
      }

      id = R.id.text_view_password_label;
      AppCompatTextView textViewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.text_view_welcome;
      AppCompatTextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // The six text views share one type, so swapping two of them here would still compile yet
      // bind the wrong views; the root must be a CoordinatorLayout, or the cast throws.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, buttonEnter, editTextEmail,
          editTextPass, imageViewLogo, inputLayoutEmail, inputLayoutPassword, progressBar,
          progressLayout, textPrompt, textSignUp, textViewEmailLabel, textViewExplain,
          textViewPasswordLabel, textViewWelcome);
    }
    // Only a break reaches this line, so id is the first absent view's id and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
