/*
 * Registers ProfileViewModel with Hilt. BindsModule places it in a string-keyed map of ViewModel,
 * and KeyModule adds the same key to a set of strings. Private constructors keep both holders from
 * being instantiated.
 */
package com.galladex.app.ekplight.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galladex.app.ekplight.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the map key above exactly, since the set entry and the map entry are
      // paired by this string.
      return "com.galladex.app.ekplight.ui.profile.ProfileViewModel";
    }
  }
}
