/*
 * Fills four dependency fields of an already created ProfileFragment: a KeycloakRepository, a
 * GetEKPObjectUseCase, a ParseJWT and a SettingRepository. injectMembers takes one value from each
 * provider and passes it to a matching public static setter, which writes the field directly. A
 * single field can also be set through its setter without any provider. Because the writes are
 * direct, each target field on ProfileFragment must stay non-private and keep its name and type.
 */
package com.galladex.app.ekplight.ui.profile;

import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT;
import com.galladex.app.ekplight.domain.settings.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Although it is named tokenRepositoryProvider, it supplies the KeycloakRepository that is
   * written into the fragment's tokenRepository field.
   */
  private final Provider<KeycloakRepository> tokenRepositoryProvider;

  private final Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider;

  private final Provider<ParseJWT> jwtProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ProfileFragment_MembersInjector(Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider, Provider<ParseJWT> jwtProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.getEKPObjectUseCaseProvider = getEKPObjectUseCaseProvider;
    this.jwtProvider = jwtProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider, Provider<ParseJWT> jwtProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ProfileFragment_MembersInjector(tokenRepositoryProvider, getEKPObjectUseCaseProvider, jwtProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectGetEKPObjectUseCase(instance, getEKPObjectUseCaseProvider.get());
    injectJwt(instance, jwtProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  /**
   * A plain assignment with no null check: null is stored as given, and calling it again
   * overwrites the earlier value.
   */
  public static void injectTokenRepository(ProfileFragment instance,
      KeycloakRepository tokenRepository) {
    instance.tokenRepository = tokenRepository;
  }

  public static void injectGetEKPObjectUseCase(ProfileFragment instance,
      GetEKPObjectUseCase getEKPObjectUseCase) {
    instance.getEKPObjectUseCase = getEKPObjectUseCase;
  }

  public static void injectJwt(ProfileFragment instance, ParseJWT jwt) {
    instance.jwt = jwt;
  }

  public static void injectSettingRepository(ProfileFragment instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }
}
