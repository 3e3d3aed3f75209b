/*
 * Builds NotificationActionWorker instances from two values known only at run time, the app
 * context and the worker parameters, plus a NotificationRepository taken from a provider. It does
 * not implement Factory because get needs those arguments. The assisted factory implementation
 * calls get once for each worker.
 */
package com.galladex.app.ekplight.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galladex.app.ekplight.domain.notification.NotificationRepository;

import javax.inject.Provider;

public final class NotificationActionWorker_Factory {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationActionWorker_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * The repository is requested from its provider on every call, alongside the caller's context
   * and parameters.
   */
  public NotificationActionWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, notificationRepositoryProvider.get());
  }

  public static NotificationActionWorker_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationActionWorker_Factory(notificationRepositoryProvider);
  }

  public static NotificationActionWorker newInstance(Context appContext,
      WorkerParameters workerParams, NotificationRepository notificationRepository) {
    return new NotificationActionWorker(appContext, workerParams, notificationRepository);
  }
}
