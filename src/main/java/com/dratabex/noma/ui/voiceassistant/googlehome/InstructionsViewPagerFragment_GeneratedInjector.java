/*
 * Hook the dependency graph calls to inject InstructionsViewPagerFragment's fields.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome;

public interface InstructionsViewPagerFragment_GeneratedInjector {
  void injectInstructionsViewPagerFragment(
      InstructionsViewPagerFragment instructionsViewPagerFragment);
}
