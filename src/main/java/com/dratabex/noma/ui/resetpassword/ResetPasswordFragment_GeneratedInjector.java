/*
 * Declares one method that receives a ResetPasswordFragment for dependency injection.
 */
package com.dratabex.noma.ui.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
