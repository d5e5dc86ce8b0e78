/*
 * Declares the method the Hilt component uses to inject an AirPurifierGroupFragment.
 */
package com.dratabex.noma.ui.device.airpurifiergroup;

public interface AirPurifierGroupFragment_GeneratedInjector {
  void injectAirPurifierGroupFragment(AirPurifierGroupFragment airPurifierGroupFragment);
}
