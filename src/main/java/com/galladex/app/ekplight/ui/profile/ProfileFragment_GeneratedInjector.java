/*
 * Declares the entry point through which a ProfileFragment receives its injected fields.
 */
package com.galladex.app.ekplight.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
