package com.galladex.app.ekplight.ui.profile;

import androidx.viewbinding.ViewBinding;
import com.galladex.app.ekplight.ui.base.Hilt_BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ProfileFragment: injects it through ProfileFragment_GeneratedInjector.
 */
public abstract class Hilt_ProfileFragment<VB extends ViewBinding> extends Hilt_BaseFragment<VB> {
  @Override
  protected void inject() {
    ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
  }
}
