/*
 * Declares the single method through which a CreateNewGroupDevicesFragment receives its
 * dependencies.
 */
package com.dratabex.noma.ui.home.device;

public interface CreateNewGroupDevicesFragment_GeneratedInjector {
  void injectCreateNewGroupDevicesFragment(CreateNewGroupDevicesFragment createNewGroupDevicesFragment);
}
