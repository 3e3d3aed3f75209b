/*
 * Builds LocationConverterImpl objects for Dagger: get pulls a ContentResolver from the stored
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.galladex.app.ekplight.domain.location;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationConverterImpl_Factory implements Factory<LocationConverterImpl> {
  private final Provider<ContentResolver> contentResolverProvider;

  public LocationConverterImpl_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public LocationConverterImpl get() {
    // The provider is queried on each call, so whether the resolver is shared depends on how that
    // provider is bound.
    return newInstance(contentResolverProvider.get());
  }

  public static LocationConverterImpl_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new LocationConverterImpl_Factory(contentResolverProvider);
  }

  public static LocationConverterImpl newInstance(ContentResolver contentResolver) {
    return new LocationConverterImpl(contentResolver);
  }
}
