/*
 * Builds ServicesRepositoryImpl objects for Dagger's Factory interface from six providers: the
 * web-services and nav-bar database sources, the services and navigation-bar cloud sources, an
 * EditableNavBarDataSource and a KeycloakRepositoryImpl. The constructor and create() only store
 * the providers. get() resolves all six in one expression and passes them to newInstance, which
 * calls the repository constructor, so each get() call yields a new repository.
 */
package com.galladex.app.ekplight.data.services.repository;

import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource;
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;
import com.galladex.app.ekplight.data.services.cache.NavBarDatabaseSourceImpl;
import com.galladex.app.ekplight.data.services.cache.WebServicesDatabaseSourceImpl;
import com.galladex.app.ekplight.data.services.cloud.GetServicesCloudSourceImpl;
import com.galladex.app.ekplight.data.services.cloud.NavigationBarCloudSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesRepositoryImpl_Factory implements Factory<ServicesRepositoryImpl> {
  // These fields, the constructor parameters, create() and newInstance all follow one sequence, so
  // a new dependency must be added at the same position in each.
  private final Provider<WebServicesDatabaseSourceImpl> databaseSourceProvider;

  private final Provider<GetServicesCloudSourceImpl> cloudSourceServicesProvider;

  private final Provider<NavBarDatabaseSourceImpl> navBarCacheProvider;

  private final Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider;

  private final Provider<NavigationBarCloudSourceImpl> navBarCloudProvider;

  private final Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider;

  public ServicesRepositoryImpl_Factory(
      Provider<WebServicesDatabaseSourceImpl> databaseSourceProvider,
      Provider<GetServicesCloudSourceImpl> cloudSourceServicesProvider,
      Provider<NavBarDatabaseSourceImpl> navBarCacheProvider,
      Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider,
      Provider<NavigationBarCloudSourceImpl> navBarCloudProvider,
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider) {
    this.databaseSourceProvider = databaseSourceProvider;
    this.cloudSourceServicesProvider = cloudSourceServicesProvider;
    this.navBarCacheProvider = navBarCacheProvider;
    this.editableNavBarDataSourceProvider = editableNavBarDataSourceProvider;
    this.navBarCloudProvider = navBarCloudProvider;
    this.keycloakRepositoryImplProvider = keycloakRepositoryImplProvider;
  }

  @Override
  public ServicesRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved from the database
    // source through to the Keycloak repository. If, say, the third (nav-bar cache) provider
    // throws, the editable nav bar, navigation-bar cloud and Keycloak providers are never called.
    return newInstance(databaseSourceProvider.get(), cloudSourceServicesProvider.get(), navBarCacheProvider.get(), editableNavBarDataSourceProvider.get(), navBarCloudProvider.get(), keycloakRepositoryImplProvider.get());
  }

  public static ServicesRepositoryImpl_Factory create(
      Provider<WebServicesDatabaseSourceImpl> databaseSourceProvider,
      Provider<GetServicesCloudSourceImpl> cloudSourceServicesProvider,
      Provider<NavBarDatabaseSourceImpl> navBarCacheProvider,
      Provider<EditableNavBarDataSource> editableNavBarDataSourceProvider,
      Provider<NavigationBarCloudSourceImpl> navBarCloudProvider,
      Provider<KeycloakRepositoryImpl> keycloakRepositoryImplProvider) {
    return new ServicesRepositoryImpl_Factory(databaseSourceProvider, cloudSourceServicesProvider, navBarCacheProvider, editableNavBarDataSourceProvider, navBarCloudProvider, keycloakRepositoryImplProvider);
  }

  public static ServicesRepositoryImpl newInstance(
      WebServicesDatabaseSourceImpl databaseSource,
      GetServicesCloudSourceImpl cloudSourceServices, NavBarDatabaseSourceImpl navBarCache,
      EditableNavBarDataSource editableNavBarDataSource, NavigationBarCloudSourceImpl navBarCloud,
      KeycloakRepositoryImpl keycloakRepositoryImpl) {
    // The repository constructor must accept these six in this order; no argument is checked here,
    // so a null from any provider reaches it unchanged.
    return new ServicesRepositoryImpl(databaseSource, cloudSourceServices, navBarCache, editableNavBarDataSource, navBarCloud, keycloakRepositoryImpl);
  }
}
