/*
 * Builds LoginViewModel objects for Dagger: get fetches a KeycloakRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create is a static
 * alternative to the constructor.
 */
package com.galladex.app.ekplight.ui.login;

import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<KeycloakRepository> keycloakRepositoryProvider;

  public LoginViewModel_Factory(Provider<KeycloakRepository> keycloakRepositoryProvider) {
    this.keycloakRepositoryProvider = keycloakRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call makes a new view model and asks the provider again.
    return newInstance(keycloakRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<KeycloakRepository> keycloakRepositoryProvider) {
    return new LoginViewModel_Factory(keycloakRepositoryProvider);
  }

  public static LoginViewModel newInstance(KeycloakRepository keycloakRepository) {
    return new LoginViewModel(keycloakRepository);
  }
}
