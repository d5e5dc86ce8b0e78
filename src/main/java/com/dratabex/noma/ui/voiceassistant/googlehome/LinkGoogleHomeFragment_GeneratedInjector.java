/*
 * Hook the dependency graph calls to inject LinkGoogleHomeFragment's fields.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome;

public interface LinkGoogleHomeFragment_GeneratedInjector {
  void injectLinkGoogleHomeFragment(LinkGoogleHomeFragment linkGoogleHomeFragment);
}
