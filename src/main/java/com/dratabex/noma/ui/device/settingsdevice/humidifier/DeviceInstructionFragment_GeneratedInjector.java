/*
 * Declares the one injection method that supplies a DeviceInstructionFragment with its
 * dependencies.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier;

public interface DeviceInstructionFragment_GeneratedInjector {
  void injectDeviceInstructionFragment(DeviceInstructionFragment deviceInstructionFragment);
}
