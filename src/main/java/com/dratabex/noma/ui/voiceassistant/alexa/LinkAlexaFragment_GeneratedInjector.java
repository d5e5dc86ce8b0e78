/*
 * Hook the dependency graph calls to inject LinkAlexaFragment's fields.
 */
package com.dratabex.noma.ui.voiceassistant.alexa;

public interface LinkAlexaFragment_GeneratedInjector {
  void injectLinkAlexaFragment(LinkAlexaFragment linkAlexaFragment);
}
