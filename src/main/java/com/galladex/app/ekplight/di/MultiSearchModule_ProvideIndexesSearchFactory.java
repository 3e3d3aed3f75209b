package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.search.cloud.SearchIndexesWeb;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class MultiSearchModule_ProvideIndexesSearchFactory {
  private MultiSearchModule_ProvideIndexesSearchFactory() {
  }

  public static SearchIndexesWeb provideIndexesSearch(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MultiSearchModule.INSTANCE.provideIndexesSearch(client));
  }
}
