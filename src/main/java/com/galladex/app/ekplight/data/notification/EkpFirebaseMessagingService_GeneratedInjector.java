/*
 * Declares one method for injecting the members of an EkpFirebaseMessagingService.
 */
package com.galladex.app.ekplight.data.notification;

public interface EkpFirebaseMessagingService_GeneratedInjector {
  void injectEkpFirebaseMessagingService(EkpFirebaseMessagingService ekpFirebaseMessagingService);
}
