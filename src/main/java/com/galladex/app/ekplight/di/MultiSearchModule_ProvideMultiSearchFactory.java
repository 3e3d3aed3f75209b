package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.search.cloud.SearchWebService;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class MultiSearchModule_ProvideMultiSearchFactory {
  private MultiSearchModule_ProvideMultiSearchFactory() {
  }

  public static SearchWebService provideMultiSearch(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MultiSearchModule.INSTANCE.provideMultiSearch(client));
  }
}
