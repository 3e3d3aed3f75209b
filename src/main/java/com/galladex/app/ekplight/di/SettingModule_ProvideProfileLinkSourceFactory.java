package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.setting.profile.ProfileLinkCloudSourceImpl;
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideProfileLinkSourceFactory {
  private SettingModule_ProvideProfileLinkSourceFactory() {
  }

  public static ProfileLinkCloudSource provideProfileLinkSource(ProfileLinkCloudSourceImpl profileLinkCloudSourceImpl) {
    return Preconditions.checkNotNullFromProvides(SettingModule.INSTANCE.provideProfileLinkSource(profileLinkCloudSourceImpl));
  }
}
