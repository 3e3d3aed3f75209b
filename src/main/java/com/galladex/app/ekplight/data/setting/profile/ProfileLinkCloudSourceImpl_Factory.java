/*
 * Supplies ProfileLinkCloudSourceImpl objects to Dagger. The factory holds one
 * ProfileLinkWebService provider, and get fetches the service from it and hands it to newInstance,
 * which calls the constructor.
 */
package com.galladex.app.ekplight.data.setting.profile;

import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLinkCloudSourceImpl_Factory implements Factory<ProfileLinkCloudSourceImpl> {
  private final Provider<ProfileLinkWebService> profileLinkWebServiceProvider;

  public ProfileLinkCloudSourceImpl_Factory(
      Provider<ProfileLinkWebService> profileLinkWebServiceProvider) {
    this.profileLinkWebServiceProvider = profileLinkWebServiceProvider;
  }

  @Override
  public ProfileLinkCloudSourceImpl get() {
    return newInstance(profileLinkWebServiceProvider.get());
  }

  /**
   * create only wraps the given provider and does not resolve it. The web service is requested
   * later, once for each get.
   */
  public static ProfileLinkCloudSourceImpl_Factory create(
      Provider<ProfileLinkWebService> profileLinkWebServiceProvider) {
    return new ProfileLinkCloudSourceImpl_Factory(profileLinkWebServiceProvider);
  }

  public static ProfileLinkCloudSourceImpl newInstance(ProfileLinkWebService profileLinkWebService) {
    return new ProfileLinkCloudSourceImpl(profileLinkWebService);
  }
}
