/*
 * Declares the method Hilt's component implements to inject a LightsGroupFragment.
 */
package com.dratabex.noma.ui.device.lightsgroup;

public interface LightsGroupFragment_GeneratedInjector {
  void injectLightsGroupFragment(LightsGroupFragment lightsGroupFragment);
}
