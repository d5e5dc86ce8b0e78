/*
 * Declares a single void method that receives a WaterLeakSensorDeviceFragment for injection.
 */
package com.dratabex.noma.ui.device.waterleaksensor;

public interface WaterLeakSensorDeviceFragment_GeneratedInjector {
  void injectWaterLeakSensorDeviceFragment(
      WaterLeakSensorDeviceFragment waterLeakSensorDeviceFragment);
}
