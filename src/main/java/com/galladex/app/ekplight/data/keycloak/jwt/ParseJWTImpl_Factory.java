/*
 * Supplies ParseJWTImpl objects for Dagger; the factory itself is shared, but every call to get
 * builds a new one.
 */
package com.galladex.app.ekplight.data.keycloak.jwt;

import dagger.internal.Factory;

public final class ParseJWTImpl_Factory implements Factory<ParseJWTImpl> {
  @Override
  public ParseJWTImpl get() {
    return newInstance();
  }

  public static ParseJWTImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseJWTImpl newInstance() {
    return new ParseJWTImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which happens when create is first called.
     */
    private static final ParseJWTImpl_Factory INSTANCE = new ParseJWTImpl_Factory();
  }
}
