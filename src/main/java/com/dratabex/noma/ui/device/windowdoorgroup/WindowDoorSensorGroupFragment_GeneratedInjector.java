/*
 * Declares the method a component uses to inject a WindowDoorSensorGroupFragment.
 */
package com.dratabex.noma.ui.device.windowdoorgroup;

public interface WindowDoorSensorGroupFragment_GeneratedInjector {
  void injectWindowDoorSensorGroupFragment(WindowDoorSensorGroupFragment windowDoorSensorGroupFragment);
}
