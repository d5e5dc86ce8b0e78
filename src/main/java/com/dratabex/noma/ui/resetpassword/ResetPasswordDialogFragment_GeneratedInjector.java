/*
 * Declares one method that receives a ResetPasswordDialogFragment for dependency injection.
 */
package com.dratabex.noma.ui.resetpassword;

public interface ResetPasswordDialogFragment_GeneratedInjector {
  void injectResetPasswordDialogFragment(ResetPasswordDialogFragment resetPasswordDialogFragment);
}
