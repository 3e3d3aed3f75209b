/*
 * Fills three dependency fields of an already created FragmentFixedWebView: a KeycloakRepository,
 * a GetEKPObjectUseCase and a ProfileRepository. injectMembers reads one value from each provider
 * and hands it to a public static setter that writes the field directly, so the fragment's fields
 * must stay non-private and keep these names and types. The setters also let a single field be
 * assigned without going through the providers.
 */
package com.galladex.app.ekplight.ui.webviews;

import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFixedWebView_MembersInjector implements MembersInjector<FragmentFixedWebView> {
  private final Provider<KeycloakRepository> tokenRepositoryProvider;

  private final Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public FragmentFixedWebView_MembersInjector(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.getEKPObjectUseCaseProvider = getEKPObjectUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<FragmentFixedWebView> create(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new FragmentFixedWebView_MembersInjector(tokenRepositoryProvider, getEKPObjectUseCaseProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(FragmentFixedWebView instance) {
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectGetEKPObjectUseCase(instance, getEKPObjectUseCaseProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check. Calling it again overwrites the previous value.
   */
  public static void injectTokenRepository(FragmentFixedWebView instance,
      KeycloakRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  public static void injectGetEKPObjectUseCase(FragmentFixedWebView instance,
      GetEKPObjectUseCase getEKPObjectUseCase) {
    instance.getEKPObjectUseCase = getEKPObjectUseCase;
  }

  public static void injectProfileRepository(FragmentFixedWebView instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
