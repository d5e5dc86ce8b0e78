/*
 * Declares a single void entry point that accepts a DehumInstructionViewPagerFragment so its
 * dependencies can be injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface DehumInstructionViewPagerFragment_GeneratedInjector {
  void injectDehumInstructionViewPagerFragment(DehumInstructionViewPagerFragment dehumInstructionViewPagerFragment);
}
