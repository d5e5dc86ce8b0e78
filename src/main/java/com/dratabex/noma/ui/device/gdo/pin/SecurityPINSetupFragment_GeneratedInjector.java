/*
 * Declares the one method that injects dependencies into a SecurityPINSetupFragment instance.
 */
package com.dratabex.noma.ui.device.gdo.pin;

public interface SecurityPINSetupFragment_GeneratedInjector {
  void injectSecurityPINSetupFragment(SecurityPINSetupFragment securityPINSetupFragment);
}
