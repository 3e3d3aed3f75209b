package com.galladex.app.ekplight.data.contacts;

import android.content.Context;

import com.galladex.app.ekplight.data.datastore.SendContactDatastore;
import com.galladex.app.ekplight.domain.contacts.SendContactsToCloud;
import com.galladex.app.ekplight.domain.contacts.VCardConverter;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAndSendContactsUseCaseImpl_Factory implements Factory<GetAndSendContactsUseCaseImpl> {
  // Providers are resolved on each get() call, not here, so a factory can be built before its
  // dependencies exist.
  private final Provider<Context> contextProvider;

  private final Provider<KeycloakRepository> tokenRepositoryProvider;

  private final Provider<VCardConverter> vCardConverterProvider;

  private final Provider<SendContactsToCloud> sendContactsToCloudProvider;

  private final Provider<SendContactDatastore> sendContactDatastoreProvider;

  public GetAndSendContactsUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<VCardConverter> vCardConverterProvider,
      Provider<SendContactsToCloud> sendContactsToCloudProvider,
      Provider<SendContactDatastore> sendContactDatastoreProvider) {
    this.contextProvider = contextProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.vCardConverterProvider = vCardConverterProvider;
    this.sendContactsToCloudProvider = sendContactsToCloudProvider;
    this.sendContactDatastoreProvider = sendContactDatastoreProvider;
  }

  @Override
  public GetAndSendContactsUseCaseImpl get() {
    // Each call builds a new instance and pulls every dependency fresh; any caching or scoping
    // must wrap this factory. The argument order must match the constructor's parameter order.
    return newInstance(contextProvider.get(), tokenRepositoryProvider.get(), vCardConverterProvider.get(), sendContactsToCloudProvider.get(), sendContactDatastoreProvider.get());
  }

  // Static entry point for wiring; it only stores the five providers and resolves none of them.
  public static GetAndSendContactsUseCaseImpl_Factory create(
      Provider<Context> contextProvider, Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<VCardConverter> vCardConverterProvider,
      Provider<SendContactsToCloud> sendContactsToCloudProvider,
      Provider<SendContactDatastore> sendContactDatastoreProvider) {
    return new GetAndSendContactsUseCaseImpl_Factory(contextProvider, tokenRepositoryProvider, vCardConverterProvider, sendContactsToCloudProvider, sendContactDatastoreProvider);
  }

  // Builds the use case directly from ready dependencies, bypassing the providers, for callers
  // that already hold them.
  public static GetAndSendContactsUseCaseImpl newInstance(Context context,
      KeycloakRepository tokenRepository, VCardConverter vCardConverter,
      SendContactsToCloud sendContactsToCloud, SendContactDatastore sendContactDatastore) {
    return new GetAndSendContactsUseCaseImpl(context, tokenRepository, vCardConverter, sendContactsToCloud, sendContactDatastore);
  }
}
