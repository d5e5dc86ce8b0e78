/*
 * Declares the single hook through which a GarageDoorOpenerLightGroupFragment receives its
 * injected dependencies.
 */
package com.dratabex.noma.ui.device.gdolightgroup;

public interface GarageDoorOpenerLightGroupFragment_GeneratedInjector {
  void injectGarageDoorOpenerLightGroupFragment(
      GarageDoorOpenerLightGroupFragment garageDoorOpenerLightGroupFragment);
}
