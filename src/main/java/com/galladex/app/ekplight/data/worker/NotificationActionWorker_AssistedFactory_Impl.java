/*
 * Implements the worker's assisted factory. Each create call forwards its Context and
 * WorkerParameters to a NotificationActionWorker_Factory, which adds the injected repository. The
 * static create wraps one such implementation in an InstanceFactory so the graph can hand it out
 * as a provider.
 */
package com.galladex.app.ekplight.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationActionWorker_AssistedFactory_Impl implements NotificationActionWorker_AssistedFactory {
  private final NotificationActionWorker_Factory delegateFactory;

  NotificationActionWorker_AssistedFactory_Impl(NotificationActionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationActionWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * The returned provider gives back this same implementation object on every get.
   */
  public static Provider<NotificationActionWorker_AssistedFactory> create(
      NotificationActionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationActionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
