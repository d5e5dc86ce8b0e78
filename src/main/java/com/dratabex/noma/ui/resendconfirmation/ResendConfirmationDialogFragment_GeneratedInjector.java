/*
 * Declares one method that receives a ResendConfirmationDialogFragment so its dependencies can be
 * injected.
 */
package com.dratabex.noma.ui.resendconfirmation;

public interface ResendConfirmationDialogFragment_GeneratedInjector {
  void injectResendConfirmationDialogFragment(ResendConfirmationDialogFragment resendConfirmationDialogFragment);
}
