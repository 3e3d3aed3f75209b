/*
 * Supplies UpdateAppUseCaseImpl objects, which need no dependencies, so one shared factory serves
 * every caller.
 */
package com.galladex.app.ekplight.data.update;

import dagger.internal.Factory;

public final class UpdateAppUseCaseImpl_Factory implements Factory<UpdateAppUseCaseImpl> {
  @Override
  public UpdateAppUseCaseImpl get() {
    return newInstance();
  }

  public static UpdateAppUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAppUseCaseImpl newInstance() {
    return new UpdateAppUseCaseImpl();
  }

  /**
   * The holder class delays building the shared factory until create is first called, and class
   * loading ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final UpdateAppUseCaseImpl_Factory INSTANCE = new UpdateAppUseCaseImpl_Factory();
  }
}
