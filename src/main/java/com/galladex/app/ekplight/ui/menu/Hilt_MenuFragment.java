package com.galladex.app.ekplight.ui.menu;

import androidx.viewbinding.ViewBinding;
import com.galladex.app.ekplight.ui.base.Hilt_BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MenuFragment: injects it through MenuFragment_GeneratedInjector.
 */
public abstract class Hilt_MenuFragment<VB extends ViewBinding> extends Hilt_BaseFragment<VB> {
  @Override
  protected void inject() {
    ((MenuFragment_GeneratedInjector) generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
  }
}
