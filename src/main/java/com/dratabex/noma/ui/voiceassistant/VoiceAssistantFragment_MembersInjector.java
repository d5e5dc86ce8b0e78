/*
 * Fills VoiceAssistantFragment's firebaseAnalyticEvents field. create or the constructor stores a
 * Provider. injectMembers takes one value from it and passes it to the static
 * injectFirebaseAnalyticEvents, which assigns the field directly.
 */
package com.dratabex.noma.ui.voiceassistant;

import com.dratabex.analytics.FirebaseAnalyticEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoiceAssistantFragment_MembersInjector implements MembersInjector<VoiceAssistantFragment> {
  private final Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider;

  public VoiceAssistantFragment_MembersInjector(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    this.firebaseAnalyticEventsProvider = firebaseAnalyticEventsProvider;
  }

  public static MembersInjector<VoiceAssistantFragment> create(
      Provider<FirebaseAnalyticEvents> firebaseAnalyticEventsProvider) {
    return new VoiceAssistantFragment_MembersInjector(firebaseAnalyticEventsProvider);
  }

  @Override
  public void injectMembers(VoiceAssistantFragment instance) {
    // get() runs once per injectMembers call, so whether fragments share one instance depends on
    // the provider's scoping.
    injectFirebaseAnalyticEvents(instance, firebaseAnalyticEventsProvider.get());
  }

  // Static, so a caller that already holds the value can set the field without a Provider; the
  // field must not be private.
  public static void injectFirebaseAnalyticEvents(VoiceAssistantFragment instance,
      FirebaseAnalyticEvents firebaseAnalyticEvents) {
    instance.firebaseAnalyticEvents = firebaseAnalyticEvents;
  }
}
