/*
 * Declares the method Hilt's component implements to inject a HumidifierGroupFragment.
 */
package com.dratabex.noma.ui.device.humidifiergroup;

public interface HumidifierGroupFragment_GeneratedInjector {
  void injectHumidifierGroupFragment(HumidifierGroupFragment humidifierGroupFragment);
}
