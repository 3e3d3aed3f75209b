/*
 * Declares the hook through which a LoginFragment receives its injected members.
 */
package com.galladex.app.ekplight.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
