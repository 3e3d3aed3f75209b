package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.setting.homepage.GetHomePageCloudImpl;
import com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideHomePageSourceFactory {
  private SettingModule_ProvideHomePageSourceFactory() {
  }

  public static GetHomePageCloud provideHomePageSource(GetHomePageCloudImpl getHomePageCloudImpl) {
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideHomePageSource(getHomePageCloudImpl));
  }
}
