/*
 * Declares the one method that injects dependencies into a GarageDoorSettingsAutoCloseFragment
 * instance.
 */
package com.dratabex.noma.ui.device.gdo;

public interface GarageDoorSettingsAutoCloseFragment_GeneratedInjector {
  void injectGarageDoorSettingsAutoCloseFragment(
      GarageDoorSettingsAutoCloseFragment garageDoorSettingsAutoCloseFragment);
}
