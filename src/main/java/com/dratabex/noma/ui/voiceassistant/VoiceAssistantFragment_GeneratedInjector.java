/*
 * Hook the dependency graph calls to inject VoiceAssistantFragment's fields.
 */
package com.dratabex.noma.ui.voiceassistant;

public interface VoiceAssistantFragment_GeneratedInjector {
  void injectVoiceAssistantFragment(VoiceAssistantFragment voiceAssistantFragment);
}
