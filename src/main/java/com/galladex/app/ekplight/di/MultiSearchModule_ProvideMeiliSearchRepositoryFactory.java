package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.search.repository.MultiSearchRepositoryMeiliImpl;
import com.galladex.app.ekplight.domain.search.repository.MultiSearchRepository;
import dagger.internal.Preconditions;

public final class MultiSearchModule_ProvideMeiliSearchRepositoryFactory {
  private MultiSearchModule_ProvideMeiliSearchRepositoryFactory() {
  }

  public static MultiSearchRepository provideMeiliSearchRepository(MultiSearchRepositoryMeiliImpl multiSearchRepositoryMeiliImpl) {
    return Preconditions.checkNotNullFromProvides(MultiSearchModule.INSTANCE.provideMeiliSearchRepository(multiSearchRepositoryMeiliImpl));
  }
}
