/*
 * Declares the entry point through which a FragmentWebViewOther receives its injected fields.
 */
package com.galladex.app.ekplight.ui.webviews;

public interface FragmentWebViewOther_GeneratedInjector {
  void injectFragmentWebViewOther(FragmentWebViewOther fragmentWebViewOther);
}
