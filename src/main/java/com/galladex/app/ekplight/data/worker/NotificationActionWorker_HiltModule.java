/*
 * Puts the worker's assisted factory into a map of worker factories, keyed by the worker class's
 * fully qualified name.
 */
package com.galladex.app.ekplight.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationActionWorker_HiltModule {
  /**
   * Renaming or moving the worker class means changing this key too, or lookups by class name will
   * not find the factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.galladex.app.ekplight.data.worker.NotificationActionWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(NotificationActionWorker_AssistedFactory factory);
}
