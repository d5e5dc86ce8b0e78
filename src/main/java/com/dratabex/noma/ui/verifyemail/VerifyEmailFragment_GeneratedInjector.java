/*
 * Declares the one method through which a component injects a VerifyEmailFragment instance.
 */
package com.dratabex.noma.ui.verifyemail;

public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
