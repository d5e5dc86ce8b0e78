/*
 * Declares the single method that injects dependencies into a SignUpFragment.
 */
package com.dratabex.noma.ui.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
