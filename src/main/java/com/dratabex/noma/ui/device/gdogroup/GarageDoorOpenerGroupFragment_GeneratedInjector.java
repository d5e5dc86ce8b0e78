/*
 * Declares the one method that injects dependencies into a GarageDoorOpenerGroupFragment instance.
 */
package com.dratabex.noma.ui.device.gdogroup;

public interface GarageDoorOpenerGroupFragment_GeneratedInjector {
  void injectGarageDoorOpenerGroupFragment(
      GarageDoorOpenerGroupFragment garageDoorOpenerGroupFragment);
}
