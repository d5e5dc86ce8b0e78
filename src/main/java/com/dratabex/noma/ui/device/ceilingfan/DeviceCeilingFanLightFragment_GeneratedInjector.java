/*
 * Hilt component method through which a DeviceCeilingFanLightFragment receives its injected
 * members.
 */
package com.dratabex.noma.ui.device.ceilingfan;

public interface DeviceCeilingFanLightFragment_GeneratedInjector {
  void injectDeviceCeilingFanLightFragment(
      DeviceCeilingFanLightFragment deviceCeilingFanLightFragment);
}
