/*
 * Builds SettingRepositoryImpl objects for Dagger from a GetHomePageCloud and a
 * ProfileLinkCloudSource. create stores the two providers. get resolves each provider once per
 * call, and newInstance passes the pair straight to the constructor in that argument order.
 */
package com.galladex.app.ekplight.data.setting.homepage;

import com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud;
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRepositoryImpl_Factory implements Factory<SettingRepositoryImpl> {
  private final Provider<GetHomePageCloud> getHomePageCloudProvider;

  private final Provider<ProfileLinkCloudSource> profileLinkCloudSourceProvider;

  public SettingRepositoryImpl_Factory(Provider<GetHomePageCloud> getHomePageCloudProvider,
      Provider<ProfileLinkCloudSource> profileLinkCloudSourceProvider) {
    this.getHomePageCloudProvider = getHomePageCloudProvider;
    this.profileLinkCloudSourceProvider = profileLinkCloudSourceProvider;
  }

  @Override
  public SettingRepositoryImpl get() {
    // Nothing is cached here, so every get returns a new SettingRepositoryImpl and this factory
    // gives no sharing by itself.
    return newInstance(getHomePageCloudProvider.get(), profileLinkCloudSourceProvider.get());
  }

  public static SettingRepositoryImpl_Factory create(
      Provider<GetHomePageCloud> getHomePageCloudProvider,
      Provider<ProfileLinkCloudSource> profileLinkCloudSourceProvider) {
    return new SettingRepositoryImpl_Factory(getHomePageCloudProvider, profileLinkCloudSourceProvider);
  }

  public static SettingRepositoryImpl newInstance(GetHomePageCloud getHomePageCloud,
      ProfileLinkCloudSource profileLinkCloudSource) {
    return new SettingRepositoryImpl(getHomePageCloud, profileLinkCloudSource);
  }
}
