/*
 * Static provider that returns MainViewModel_HiltModules.KeyModule.provide() and throws if that
 * key is null.
 */
package com.galladex.app.ekplight.ui;

import dagger.internal.Preconditions;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory {
  private MainViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }
}
