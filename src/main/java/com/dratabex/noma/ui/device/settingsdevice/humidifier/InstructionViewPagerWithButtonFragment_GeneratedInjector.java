/*
 * Declares the one injection method that supplies an InstructionViewPagerWithButtonFragment with
 * the dependencies it needs.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

public interface InstructionViewPagerWithButtonFragment_GeneratedInjector {
  void injectInstructionViewPagerWithButtonFragment(
      InstructionViewPagerWithButtonFragment instructionViewPagerWithButtonFragment);
}
