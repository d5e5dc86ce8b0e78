/*
 * Declares the component method that injects dependencies into CeilingFanLightGroupFragment.
 */
package com.dratabex.noma.ui.device.ceilingfanlightgroup;

public interface CeilingFanLightGroupFragment_GeneratedInjector {
  void injectCeilingFanLightGroupFragment(CeilingFanLightGroupFragment ceilingFanLightGroupFragment);
}
