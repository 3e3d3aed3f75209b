/*
 * Declares the entry point through which a SearchFragment receives its injected fields.
 */
package com.galladex.app.ekplight.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
