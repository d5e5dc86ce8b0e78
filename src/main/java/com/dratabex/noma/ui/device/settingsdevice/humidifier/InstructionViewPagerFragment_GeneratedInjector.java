/*
 * Declares the one injection method that supplies an InstructionViewPagerFragment with its
 * dependencies.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

public interface InstructionViewPagerFragment_GeneratedInjector {
  void injectInstructionViewPagerFragment(InstructionViewPagerFragment instructionViewPagerFragment);
}
