package com.galladex.app.ekplight.ui.webviews;

import androidx.viewbinding.ViewBinding;
import com.galladex.app.ekplight.ui.base.Hilt_BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FragmentFixedWebView: injects it through FragmentFixedWebView_GeneratedInjector.
 */
public abstract class Hilt_FragmentFixedWebView<VB extends ViewBinding> extends Hilt_BaseFragment<VB> {
  @Override
  protected void inject() {
    ((FragmentFixedWebView_GeneratedInjector) generatedComponent()).injectFragmentFixedWebView(UnsafeCasts.<FragmentFixedWebView>unsafeCast(this));
  }
}
