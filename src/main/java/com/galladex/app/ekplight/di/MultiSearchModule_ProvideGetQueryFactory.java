package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.search.cloud.GetQueryImpl;
import com.galladex.app.ekplight.domain.search.cloud.GetQuery;
import dagger.internal.Preconditions;

public final class MultiSearchModule_ProvideGetQueryFactory {
  private MultiSearchModule_ProvideGetQueryFactory() {
  }

  public static GetQuery provideGetQuery(GetQueryImpl getQueryImpl) {
    return Preconditions.checkNotNullFromProvides(MultiSearchModule.INSTANCE.provideGetQuery(getQueryImpl));
  }
}
