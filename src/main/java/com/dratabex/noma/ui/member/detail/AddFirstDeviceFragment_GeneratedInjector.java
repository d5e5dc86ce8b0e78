/*
 * Declares the call a Hilt component uses to inject an AddFirstDeviceFragment.
 */
package com.dratabex.noma.ui.member.detail;

public interface AddFirstDeviceFragment_GeneratedInjector {
  void injectAddFirstDeviceFragment(AddFirstDeviceFragment addFirstDeviceFragment);
}
