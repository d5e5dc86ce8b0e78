/*
 * Declares the single method through which WindowDoorSensorDeviceFragment receives its injected
 * fields.
 */
package com.dratabex.noma.ui.device.windowdoor;

public interface WindowDoorSensorDeviceFragment_GeneratedInjector {
  void injectWindowDoorSensorDeviceFragment(
      WindowDoorSensorDeviceFragment windowDoorSensorDeviceFragment);
}
