/*
 * Declares the one injection method that supplies an InstructionFragment with its dependencies.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

public interface InstructionFragment_GeneratedInjector {
  void injectInstructionFragment(InstructionFragment instructionFragment);
}
