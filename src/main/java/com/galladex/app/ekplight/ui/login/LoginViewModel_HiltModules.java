/*
 * Registers LoginViewModel with Hilt: BindsModule maps its fully qualified class name to the
 * instance in a ViewModel map, and KeyModule contributes the same name to a set of strings, so
 * both collections use one key.
 */
package com.galladex.app.ekplight.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galladex.app.ekplight.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galladex.app.ekplight.ui.login.LoginViewModel";
    }
  }
}
