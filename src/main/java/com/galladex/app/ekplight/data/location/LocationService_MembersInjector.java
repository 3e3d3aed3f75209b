/*
 * Fills three fields of an already created LocationService: its LocationDataSource,
 * LocationRepository and LocationConverter. injectMembers pulls one value from each Provider and
 * hands it to a static setter, and those setters can also be called alone with values obtained
 * elsewhere. Because the setters write the fields directly, those fields must stay visible from
 * this package.
 */
package com.galladex.app.ekplight.data.location;

import com.galladex.app.ekplight.domain.location.LocationDataSource;
import com.galladex.app.ekplight.domain.location.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<LocationDataSource> locationClientProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationConverter> locationConverterProvider;

  public LocationService_MembersInjector(Provider<LocationDataSource> locationClientProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationConverter> locationConverterProvider) {
    this.locationClientProvider = locationClientProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationConverterProvider = locationConverterProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<LocationDataSource> locationClientProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationConverter> locationConverterProvider) {
    return new LocationService_MembersInjector(locationClientProvider, locationRepositoryProvider, locationConverterProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Sets the client, then the repository, then the converter; each provider is asked exactly
    // once per call, so calling this twice replaces all three fields with new lookups.
    injectLocationClient(instance, locationClientProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectLocationConverter(instance, locationConverterProvider.get());
  }

  public static void injectLocationClient(LocationService instance,
      LocationDataSource locationClient) {
    // Overwrites any earlier value, and no null check is made here.
    instance.locationClient = locationClient;
  }

  public static void injectLocationRepository(LocationService instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectLocationConverter(LocationService instance,
      LocationConverter locationConverter) {
    instance.locationConverter = locationConverter;
  }
}
