/*
 * Supplies GetQueryImpl objects through Dagger's Factory interface with no dependencies; get()
 * constructs a new GetQueryImpl on each call.
 */
package com.galladex.app.ekplight.data.search.cloud;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQueryImpl_Factory implements Factory<GetQueryImpl> {
  @Override
  public GetQueryImpl get() {
    return newInstance();
  }

  public static GetQueryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetQueryImpl newInstance() {
    return new GetQueryImpl();
  }

  // The JVM initializes this holder once, on the first create() call, so every caller of create()
  // shares one factory.
  private static final class InstanceHolder {
    private static final GetQueryImpl_Factory INSTANCE = new GetQueryImpl_Factory();
  }
}
