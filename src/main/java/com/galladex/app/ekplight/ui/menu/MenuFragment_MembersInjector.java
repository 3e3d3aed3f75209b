/*
 * Fills MenuFragment's injectable fields after the fragment exists, rather than through its
 * constructor. injectMembers reads one value from each of three providers and writes them through
 * the static inject methods. Those methods assign straight to the fields, so the fields must be
 * visible from this package.
 */
package com.galladex.app.ekplight.ui.menu;

import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud;
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository;
import com.galladex.app.ekplight.domain.settings.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DeviceDataCloud> deviceDataCloudProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public MenuFragment_MembersInjector(Provider<DeviceDataCloud> deviceDataCloudProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.deviceDataCloudProvider = deviceDataCloudProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, hiding the concrete class from callers.
   */
  public static MembersInjector<MenuFragment> create(
      Provider<DeviceDataCloud> deviceDataCloudProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MenuFragment_MembersInjector(deviceDataCloudProvider, profileRepositoryProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Fields are set in a fixed order, and a provider that throws leaves the fields after it
    // unassigned.
    injectDeviceDataCloud(instance, deviceDataCloudProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  /**
   * Static so that a caller holding a ready DeviceDataCloud can set the field without going
   * through providers. Calling it again overwrites the earlier value.
   */
  public static void injectDeviceDataCloud(MenuFragment instance,
      DeviceDataCloud deviceDataCloud) {
    instance.deviceDataCloud = deviceDataCloud;
  }

  public static void injectProfileRepository(MenuFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectSettingRepository(MenuFragment instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }
}
