/*
 * Declares the method a component uses to inject a TermsOfServiceFragment.
 */
package com.dratabex.noma.ui.eula;

public interface TermsOfServiceFragment_GeneratedInjector {
  void injectTermsOfServiceFragment(TermsOfServiceFragment termsOfServiceFragment);
}
