package com.galladex.app.ekplight;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EKPlightApp_MembersInjector implements MembersInjector<EKPlightApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public EKPlightApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<EKPlightApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new EKPlightApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(EKPlightApp instance) {
    // Provider.get() is called once per injection; the instance's scope is decided by the binding,
    // not here.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // Static so the same assignment can be reused without an injector instance.
  public static void injectWorkerFactory(EKPlightApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
