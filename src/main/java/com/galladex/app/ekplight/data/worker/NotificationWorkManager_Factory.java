/*
 * Supplies NotificationWorkManager objects, which take no dependencies. create always returns the
 * one factory held by the lazily loaded InstanceHolder class.
 */
package com.galladex.app.ekplight.data.worker;

import dagger.internal.Factory;

public final class NotificationWorkManager_Factory implements Factory<NotificationWorkManager> {
  @Override
  public NotificationWorkManager get() {
    // A new NotificationWorkManager is made on every get, even though the factory itself is
    // shared.
    return newInstance();
  }

  public static NotificationWorkManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationWorkManager newInstance() {
    return new NotificationWorkManager();
  }

  private static final class InstanceHolder {
    private static final NotificationWorkManager_Factory INSTANCE = new NotificationWorkManager_Factory();
  }
}
