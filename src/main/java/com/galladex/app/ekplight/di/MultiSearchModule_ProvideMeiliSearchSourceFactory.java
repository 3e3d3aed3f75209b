package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.search.cloud.MultiSearchCloudSourceMeiliImpl;
import com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource;
import dagger.internal.Preconditions;

public final class MultiSearchModule_ProvideMeiliSearchSourceFactory {
  private MultiSearchModule_ProvideMeiliSearchSourceFactory() {
  }

  public static MultiSearchCloudSource provideMeiliSearchSource(MultiSearchCloudSourceMeiliImpl multiSearchCloudSourceMeiliImpl) {
    return Preconditions.checkNotNullFromProvides(MultiSearchModule.INSTANCE.provideMeiliSearchSource(multiSearchCloudSourceMeiliImpl));
  }
}
