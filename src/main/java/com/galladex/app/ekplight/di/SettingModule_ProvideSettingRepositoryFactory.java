package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.setting.homepage.SettingRepositoryImpl;
import com.galladex.app.ekplight.domain.settings.SettingRepository;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingRepositoryFactory {
  private SettingModule_ProvideSettingRepositoryFactory() {
  }

  public static SettingRepository provideSettingRepository(SettingRepositoryImpl settingRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideSettingRepository(settingRepositoryImpl));
  }
}
