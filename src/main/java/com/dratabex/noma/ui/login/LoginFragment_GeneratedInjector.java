/*
 * Declares the hook through which a LoginFragment gets its fields injected.
 */
package com.dratabex.noma.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
