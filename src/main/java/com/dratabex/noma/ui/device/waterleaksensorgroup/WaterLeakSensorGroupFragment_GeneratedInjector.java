/*
 * Declares the single method through which WaterLeakSensorGroupFragment receives its injected
 * fields.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup;

public interface WaterLeakSensorGroupFragment_GeneratedInjector {
  void injectWaterLeakSensorGroupFragment(WaterLeakSensorGroupFragment waterLeakSensorGroupFragment);
}
