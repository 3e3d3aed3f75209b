package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.keycloak.jwt.ParseJWTImpl;
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT;
import dagger.internal.Preconditions;

public final class DatastoreModule_BindJWTParserFactory {
  private DatastoreModule_BindJWTParserFactory() {
  }

  public static ParseJWT bindJWTParser(ParseJWTImpl parseJWTImpl) {
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.bindJWTParser(parseJWTImpl));
  }
}
