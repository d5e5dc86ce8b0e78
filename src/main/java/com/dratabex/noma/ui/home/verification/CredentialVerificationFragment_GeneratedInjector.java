/*
 * Declares the single method through which a CredentialVerificationFragment receives its
 * dependencies.
 */
package com.dratabex.noma.ui.home.verification;

public interface CredentialVerificationFragment_GeneratedInjector {
  void injectCredentialVerificationFragment(
      CredentialVerificationFragment credentialVerificationFragment);
}
