/*
 * Declares the hook through which a component injects a PowerGroupFragment's members.
 */
package com.dratabex.noma.ui.device.powergroup;

public interface PowerGroupFragment_GeneratedInjector {
  void injectPowerGroupFragment(PowerGroupFragment powerGroupFragment);
}
