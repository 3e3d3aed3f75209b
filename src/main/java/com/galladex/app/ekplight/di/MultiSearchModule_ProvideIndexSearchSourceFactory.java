package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.search.cloud.GetAllIndexesCloudSourceImpl;
import com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource;
import dagger.internal.Preconditions;

public final class MultiSearchModule_ProvideIndexSearchSourceFactory {
  private MultiSearchModule_ProvideIndexSearchSourceFactory() {
  }

  public static GetAllIndexesCloudSource provideIndexSearchSource(GetAllIndexesCloudSourceImpl getAllIndexesCloudSourceImpl) {
    return Preconditions.checkNotNullFromProvides(MultiSearchModule.INSTANCE.provideIndexSearchSource(getAllIndexesCloudSourceImpl));
  }
}
