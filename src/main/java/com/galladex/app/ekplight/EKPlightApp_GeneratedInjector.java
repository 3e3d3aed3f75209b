package com.galladex.app.ekplight;

/**
 * Implemented by SingletonC, so the application instance is injected from the singleton component.
 */
public interface EKPlightApp_GeneratedInjector {
  /**
   * Sets the application's injected fields, here the worker factory, through
   * EKPlightApp_MembersInjector.
   */
  void injectEKPlightApp(EKPlightApp ekPlightApp);
}
