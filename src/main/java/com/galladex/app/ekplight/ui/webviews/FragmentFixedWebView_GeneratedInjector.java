/*
 * Declares the entry point through which a FragmentFixedWebView receives its injected fields.
 */
package com.galladex.app.ekplight.ui.webviews;

public interface FragmentFixedWebView_GeneratedInjector {
  void injectFragmentFixedWebView(FragmentFixedWebView fragmentFixedWebView);
}
