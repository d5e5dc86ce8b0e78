/*
 * Declares the call a component uses to inject a ChangePasswordFragment.
 */
package com.dratabex.noma.ui.account;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
