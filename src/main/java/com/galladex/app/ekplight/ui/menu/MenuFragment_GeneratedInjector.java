/*
 * Declares the hook through which a MenuFragment receives its injected members.
 */
package com.galladex.app.ekplight.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
