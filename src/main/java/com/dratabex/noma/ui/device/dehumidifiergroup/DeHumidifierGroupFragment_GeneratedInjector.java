/*
 * Declares the single method a component uses to inject the members of a
 * DeHumidifierGroupFragment.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup;

public interface DeHumidifierGroupFragment_GeneratedInjector {
  void injectDeHumidifierGroupFragment(DeHumidifierGroupFragment deHumidifierGroupFragment);
}
