/*
 * Fills three fields of an existing EkpFirebaseMessagingService: tokenRepository with a
 * KeycloakRepository, firebaseTokenDataStore with a FirebaseTokenDataStore, and deserializer with
 * a NotificationDeserializer. injectMembers draws one value from each Provider and passes it to
 * the matching static setter; the setters also work alone when a caller already has the values.
 * The setters assign the fields directly, so those fields cannot be private.
 */
package com.galladex.app.ekplight.data.notification;

import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore;
import com.galladex.app.ekplight.data.notification.deserialiser.NotificationDeserializer;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EkpFirebaseMessagingService_MembersInjector implements MembersInjector<EkpFirebaseMessagingService> {
  /**
   * Yields the KeycloakRepository that is stored under the name tokenRepository.
   */
  private final Provider<KeycloakRepository> tokenRepositoryProvider;

  private final Provider<FirebaseTokenDataStore> firebaseTokenDataStoreProvider;

  private final Provider<NotificationDeserializer> deserializerProvider;

  public EkpFirebaseMessagingService_MembersInjector(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<FirebaseTokenDataStore> firebaseTokenDataStoreProvider,
      Provider<NotificationDeserializer> deserializerProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.firebaseTokenDataStoreProvider = firebaseTokenDataStoreProvider;
    this.deserializerProvider = deserializerProvider;
  }

  public static MembersInjector<EkpFirebaseMessagingService> create(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<FirebaseTokenDataStore> firebaseTokenDataStoreProvider,
      Provider<NotificationDeserializer> deserializerProvider) {
    return new EkpFirebaseMessagingService_MembersInjector(tokenRepositoryProvider, firebaseTokenDataStoreProvider, deserializerProvider);
  }

  @Override
  public void injectMembers(EkpFirebaseMessagingService instance) {
    // Runs in a fixed order of repository, data store, then deserializer, with one provider lookup
    // each, so a repeat call replaces every field with whatever the providers return at that time.
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectFirebaseTokenDataStore(instance, firebaseTokenDataStoreProvider.get());
    injectDeserializer(instance, deserializerProvider.get());
  }

  public static void injectTokenRepository(EkpFirebaseMessagingService instance,
      KeycloakRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  public static void injectFirebaseTokenDataStore(EkpFirebaseMessagingService instance,
      FirebaseTokenDataStore firebaseTokenDataStore) {
    instance.firebaseTokenDataStore = firebaseTokenDataStore;
  }

  public static void injectDeserializer(EkpFirebaseMessagingService instance,
      NotificationDeserializer deserializer) {
    // Overwrites whatever the field held before, without checking the argument.
    instance.deserializer = deserializer;
  }
}
