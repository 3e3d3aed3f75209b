package com.galladex.app.ekplight.ui.search;

import androidx.viewbinding.ViewBinding;
import com.galladex.app.ekplight.ui.base.Hilt_BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SearchFragment: injects it through SearchFragment_GeneratedInjector.
 */
public abstract class Hilt_SearchFragment<VB extends ViewBinding> extends Hilt_BaseFragment<VB> {
  @Override
  protected void inject() {
    ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
  }
}
