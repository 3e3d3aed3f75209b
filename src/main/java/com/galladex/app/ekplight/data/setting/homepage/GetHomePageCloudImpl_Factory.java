/*
 * Builds GetHomePageCloudImpl objects for Dagger from a HomePageWebService and a
 * KeycloakRepository. create stores the two providers. get resolves both providers in that order
 * and passes the results to newInstance, the only place that calls the constructor. newInstance
 * can also be called directly with instances that are already built.
 */
package com.galladex.app.ekplight.data.setting.homepage;

import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import com.galladex.app.ekplight.domain.settings.homepage.HomePageWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomePageCloudImpl_Factory implements Factory<GetHomePageCloudImpl> {
  private final Provider<HomePageWebService> homePageWebServiceProvider;

  private final Provider<KeycloakRepository> keycloakRepositoryProvider;

  public GetHomePageCloudImpl_Factory(Provider<HomePageWebService> homePageWebServiceProvider,
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    this.homePageWebServiceProvider = homePageWebServiceProvider;
    this.keycloakRepositoryProvider = keycloakRepositoryProvider;
  }

  @Override
  public GetHomePageCloudImpl get() {
    // Both providers are asked again on every call, so whether the service and repository are
    // shared or fresh depends on how those providers are scoped, not on this factory.
    return newInstance(homePageWebServiceProvider.get(), keycloakRepositoryProvider.get());
  }

  public static GetHomePageCloudImpl_Factory create(
      Provider<HomePageWebService> homePageWebServiceProvider,
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    return new GetHomePageCloudImpl_Factory(homePageWebServiceProvider, keycloakRepositoryProvider);
  }

  public static GetHomePageCloudImpl newInstance(HomePageWebService homePageWebService,
      KeycloakRepository keycloakRepository) {
    return new GetHomePageCloudImpl(homePageWebService, keycloakRepository);
  }
}
