/*
 * Declares the single method through which the dependency graph injects a WCGroupFragment.
 */
package com.dratabex.noma.ui.device.watercontrollergroup;

public interface WCGroupFragment_GeneratedInjector {
  void injectWCGroupFragment(WCGroupFragment wCGroupFragment);
}
