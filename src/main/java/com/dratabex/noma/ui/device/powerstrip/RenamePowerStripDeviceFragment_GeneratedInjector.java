/*
 * Declares the hook through which a component injects members into a
 * RenamePowerStripDeviceFragment.
 */
package com.dratabex.noma.ui.device.powerstrip;

public interface RenamePowerStripDeviceFragment_GeneratedInjector {
  void injectRenamePowerStripDeviceFragment(
      RenamePowerStripDeviceFragment renamePowerStripDeviceFragment);
}
