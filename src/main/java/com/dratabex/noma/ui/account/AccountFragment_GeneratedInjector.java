/*
 * Declares the call a component uses to inject an AccountFragment.
 */
package com.dratabex.noma.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
