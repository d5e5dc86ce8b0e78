/*
 * Declares the single hook that lets a component inject a RenameDualPlugDeviceFragment.
 */
package com.dratabex.noma.ui.device.dualplug;

public interface RenameDualPlugDeviceFragment_GeneratedInjector {
  void injectRenameDualPlugDeviceFragment(
      RenameDualPlugDeviceFragment renameDualPlugDeviceFragment);
}
