/*
 * Declares one method for injecting the members of a LocationService.
 */
package com.galladex.app.ekplight.data.location;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
