/*
 * Declares the single method through which DoNotDisturbFragment receives its injected fields.
 */
package com.dratabex.noma.ui.device.windowdoor;

public interface DoNotDisturbFragment_GeneratedInjector {
  void injectDoNotDisturbFragment(DoNotDisturbFragment doNotDisturbFragment);
}
