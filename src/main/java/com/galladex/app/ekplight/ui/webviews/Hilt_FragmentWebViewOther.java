package com.galladex.app.ekplight.ui.webviews;

import androidx.viewbinding.ViewBinding;
import com.galladex.app.ekplight.ui.base.Hilt_BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FragmentWebViewOther: injects it through FragmentWebViewOther_GeneratedInjector.
 */
public abstract class Hilt_FragmentWebViewOther<VB extends ViewBinding> extends Hilt_BaseFragment<VB> {
  @Override
  protected void inject() {
    ((FragmentWebViewOther_GeneratedInjector) generatedComponent()).injectFragmentWebViewOther(UnsafeCasts.<FragmentWebViewOther>unsafeCast(this));
  }
}
