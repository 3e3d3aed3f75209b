/*
 * Builds CoordinatedNavigationServices from a FragmentManager, a NavController and a list of
 * NavItem values. The three providers are stored at construction and read only when get() runs, so
 * each call asks every provider again. Whether that gives shared or new dependencies depends on
 * the providers' own bindings.
 */
package com.galladex.app.ekplight.ui.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.galladex.app.ekplight.ui.custom.layouts.NavItem;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CoordinatedNavigationServices_Factory implements Factory<CoordinatedNavigationServices> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * The wildcard element type accepts any list whose elements are NavItem or a subtype, without
   * copying or converting it.
   */
  private final Provider<List<? extends NavItem>> listProvider;

  public CoordinatedNavigationServices_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavController> navControllerProvider,
      Provider<List<? extends NavItem>> listProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.navControllerProvider = navControllerProvider;
    this.listProvider = listProvider;
  }

  @Override
  public CoordinatedNavigationServices get() {
    return newInstance(fragmentManagerProvider.get(), navControllerProvider.get(), listProvider.get());
  }

  public static CoordinatedNavigationServices_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavController> navControllerProvider,
      Provider<List<? extends NavItem>> listProvider) {
    return new CoordinatedNavigationServices_Factory(fragmentManagerProvider, navControllerProvider, listProvider);
  }

  /**
   * Builds the object directly from values the caller already holds. get() goes through here too,
   * so the constructor's argument order is fixed in this one place.
   */
  public static CoordinatedNavigationServices newInstance(FragmentManager fragmentManager,
      NavController navController, List<? extends NavItem> list) {
    return new CoordinatedNavigationServices(fragmentManager, navController, list);
  }
}
