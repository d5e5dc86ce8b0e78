/*
 * Declares the method a component uses to inject a UserAgreementFragment.
 */
package com.dratabex.noma.ui.eula;

public interface UserAgreementFragment_GeneratedInjector {
  void injectUserAgreementFragment(UserAgreementFragment userAgreementFragment);
}
