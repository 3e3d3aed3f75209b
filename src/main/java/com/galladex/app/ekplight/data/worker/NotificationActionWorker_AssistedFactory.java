/*
 * Marks, for Dagger, the factory type that builds a NotificationActionWorker from a context and
 * worker parameters.
 */
package com.galladex.app.ekplight.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotificationActionWorker_AssistedFactory extends WorkerAssistedFactory<NotificationActionWorker> {
}
