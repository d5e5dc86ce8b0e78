/*
 * Declares the one method through which a component injects a SignUpConfirmationFragment instance.
 */
package com.dratabex.noma.ui.signupconfirmation;

public interface SignUpConfirmationFragment_GeneratedInjector {
  void injectSignUpConfirmationFragment(SignUpConfirmationFragment signUpConfirmationFragment);
}
