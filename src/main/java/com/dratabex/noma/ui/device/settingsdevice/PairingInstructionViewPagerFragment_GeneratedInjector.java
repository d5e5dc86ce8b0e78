/*
 * Declares a single void entry point that accepts a PairingInstructionViewPagerFragment so its
 * dependencies can be injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface PairingInstructionViewPagerFragment_GeneratedInjector {
  void injectPairingInstructionViewPagerFragment(
      PairingInstructionViewPagerFragment pairingInstructionViewPagerFragment);
}
