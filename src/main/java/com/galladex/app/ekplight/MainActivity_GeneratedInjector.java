package com.galladex.app.ekplight;

/**
 * Implemented by ActivityC, so MainActivity is injected from the activity component.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Fills every injected field of MainActivity via MainActivity_MembersInjector.
   */
  void injectMainActivity(MainActivity mainActivity);
}
