/*
 * Fills three fields of a DefaultWebViewBottomSheet with dependencies taken from Dagger providers.
 * injectMembers asks each provider for a value and passes it to a static setter, which writes it
 * straight into the sheet's field. The static setters can also be called on their own with a value
 * already at hand, without going through the providers.
 */
package com.galladex.app.ekplight.ui.webviews.bottom_sheet;

import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl;
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultWebViewBottomSheet_MembersInjector implements MembersInjector<DefaultWebViewBottomSheet> {
  /**
   * The provider fields are set once in the constructor and read again on every injectMembers
   * call.
   */
  private final Provider<KeycloakRepository> tokenRepositoryProvider;

  private final Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider;

  private final Provider<ServicesRepositoryImpl> serviceRepositoryImplProvider;

  public DefaultWebViewBottomSheet_MembersInjector(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider,
      Provider<ServicesRepositoryImpl> serviceRepositoryImplProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.getEKPObjectUseCaseProvider = getEKPObjectUseCaseProvider;
    this.serviceRepositoryImplProvider = serviceRepositoryImplProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and adds no
   * logic of its own.
   */
  public static MembersInjector<DefaultWebViewBottomSheet> create(
      Provider<KeycloakRepository> tokenRepositoryProvider,
      Provider<GetEKPObjectUseCase> getEKPObjectUseCaseProvider,
      Provider<ServicesRepositoryImpl> serviceRepositoryImplProvider) {
    return new DefaultWebViewBottomSheet_MembersInjector(tokenRepositoryProvider, getEKPObjectUseCaseProvider, serviceRepositoryImplProvider);
  }

  @Override
  public void injectMembers(DefaultWebViewBottomSheet instance) {
    // The providers are asked in this fixed order, so if one provider throws, the fields after it
    // are left unset.
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectGetEKPObjectUseCase(instance, getEKPObjectUseCaseProvider.get());
    injectServiceRepositoryImpl(instance, serviceRepositoryImplProvider.get());
  }

  public static void injectTokenRepository(DefaultWebViewBottomSheet instance,
      KeycloakRepository tokenRepository) {
    // Writes the field directly, so this field on the sheet must not be private.
    instance.tokenRepository = tokenRepository;
  }

  public static void injectGetEKPObjectUseCase(DefaultWebViewBottomSheet instance,
      GetEKPObjectUseCase getEKPObjectUseCase) {
    instance.getEKPObjectUseCase = getEKPObjectUseCase;
  }

  public static void injectServiceRepositoryImpl(DefaultWebViewBottomSheet instance,
      ServicesRepositoryImpl serviceRepositoryImpl) {
    instance.serviceRepositoryImpl = serviceRepositoryImpl;
  }
}
