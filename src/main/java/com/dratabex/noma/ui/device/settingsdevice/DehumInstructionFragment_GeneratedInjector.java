/*
 * Declares a single void entry point that accepts a DehumInstructionFragment so it can be
 * injected.
 */
package com.dratabex.noma.ui.device.settingsdevice;

public interface DehumInstructionFragment_GeneratedInjector {
  void injectDehumInstructionFragment(DehumInstructionFragment dehumInstructionFragment);
}
