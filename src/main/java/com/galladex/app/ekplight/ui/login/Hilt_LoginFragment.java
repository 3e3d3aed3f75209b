/*
 * Supplies inject() for Hilt_BaseFragment. It casts the generated component to LoginFragment's
 * injector and injects this fragment, which must be a LoginFragment at runtime.
 */
package com.galladex.app.ekplight.ui.login;

import androidx.viewbinding.ViewBinding;
import com.galladex.app.ekplight.ui.base.Hilt_BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginFragment: injects it through LoginFragment_GeneratedInjector.
 */
public abstract class Hilt_LoginFragment<VB extends ViewBinding> extends Hilt_BaseFragment<VB> {
  @Override
  protected void inject() {
    ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
  }
}
